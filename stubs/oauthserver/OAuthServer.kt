/*
 * Stand-in for the OAuth2 / OpenID Connect server that the login (common/oauth2, on AppAuth) signs
 * in against: a small working server on loopback, over TLS with a certificate of its own (AppAuth
 * connects over https only). Its endpoints are those of res/raw/auth_config*.json under baseUrl:
 * authorization (a sign-in form; a user and password it holds give a code for the redirect URI),
 * token (authorization_code with PKCE, and refresh_token; access tokens that expire, and an
 * id_token whose claims carry the user's sub/uuid and groups) and logout (ends the browser
 * session's tokens). isAccessTokenValid is the check for the servers that take these tokens.
 */
package oauthserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.json.JSONArray
import org.json.JSONObject

class OAuthServer(
    private val certificate: HeldCertificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
) : Closeable {

    class User(val username: String, val password: String, val uuid: UUID, val groups: List<String>)

    /** What a code or a token was given for: a user, a client and the browser session. */
    private class Grant(val user: User, val clientId: String, val session: String)

    private class Code(val grant: Grant, val redirectUri: String, val challenge: String?, val method: String?,
                       val nonce: String?, val expiresAt: Long)

    private class Token(val grant: Grant, val expiresAt: Long)

    private val users = ConcurrentHashMap<String, User>()
    private val codes = ConcurrentHashMap<String, Code>()
    private val accessTokens = ConcurrentHashMap<String, Token>()
    private val refreshTokens = ConcurrentHashMap<String, Grant>()

    /** Lifetime of the access tokens issued from now on. */
    @Volatile
    var accessTokenSeconds = 300L

    /** Trusts this server's certificate: for the clients that connect to it. */
    val clientCertificates: HandshakeCertificates =
        HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()

    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String get() = "https://localhost:${server.address.port}"

    init {
        server.httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext())
        server.createContext(AUTHORIZATION_PATH) { handle(it, ::authorize) }
        server.createContext(TOKEN_PATH) { handle(it, ::token) }
        server.createContext(LOGOUT_PATH) { handle(it, ::logout) }
        server.executor = Executors.newCachedThreadPool { Thread(it, "oauth-server").apply { isDaemon = true } }
        server.start()
    }

    fun addUser(username: String, password: String, uuid: UUID, vararg groups: String) {
        users[username] = User(username, password, uuid, groups.toList())
    }

    /** Whether [accessToken] is one this server issued, not expired and not ended by a logout. */
    fun isAccessTokenValid(accessToken: String): Boolean =
        (accessTokens[accessToken]?.expiresAt ?: 0) > System.currentTimeMillis()

    override fun close() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }

    private fun handle(exchange: HttpExchange, endpoint: (HttpExchange, Map<String, String>) -> Unit) {
        try {
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            endpoint(exchange, parse(exchange.requestURI.rawQuery) + parse(body))
        } catch (e: Exception) {
            send(exchange, 500, "text/plain", e.toString())
        } finally {
            exchange.close()
        }
    }

    /** GET shows the sign-in form; its POST (to the same address) gives a code or an error. */
    private fun authorize(exchange: HttpExchange, params: Map<String, String>) {
        val redirectUri = params["redirect_uri"]
        val clientId = params["client_id"]
        if (redirectUri == null || clientId == null || params["response_type"] != "code") {
            return send(exchange, 400, "text/plain", "client_id, redirect_uri and response_type=code are required")
        }
        if (exchange.requestMethod == "GET") {
            return send(exchange, 200, "text/html", "<form method=\"post\"><input name=\"username\">" +
                    "<input name=\"password\" type=\"password\"><button>Sign in</button></form>")
        }
        val user = users[params["username"]]?.takeIf { it.password == params["password"] }
        val state = params["state"]?.let { "&state=" + encode(it) } ?: ""
        if (user == null) {
            return redirect(exchange, "$redirectUri?error=access_denied$state")
        }
        val session = newId()
        val code = newId()
        codes[code] = Code(Grant(user, clientId, session), redirectUri, params["code_challenge"],
            params["code_challenge_method"], params["nonce"], System.currentTimeMillis() + 60_000)
        exchange.responseHeaders.add("Set-Cookie", "$SESSION_COOKIE=$session; Path=/; Secure; HttpOnly")
        redirect(exchange, "$redirectUri?code=$code$state")
    }

    private fun token(exchange: HttpExchange, params: Map<String, String>) {
        when (params["grant_type"]) {
            "authorization_code" -> {
                val code = params["code"]?.let { codes.remove(it) }
                if (code == null || code.expiresAt < System.currentTimeMillis() || code.grant.clientId != params["client_id"] ||
                    code.redirectUri != params["redirect_uri"] || !verifies(code, params["code_verifier"])) {
                    return tokenError(exchange, "invalid_grant")
                }
                val refreshToken = newId()
                refreshTokens[refreshToken] = code.grant
                send(exchange, 200, JSON, issue(code.grant, refreshToken, code.nonce).toString())
            }
            "refresh_token" -> {
                val refreshToken = params["refresh_token"] ?: ""
                val grant = refreshTokens[refreshToken]
                if (grant == null || grant.clientId != params["client_id"]) return tokenError(exchange, "invalid_grant")
                send(exchange, 200, JSON, issue(grant, refreshToken, null).toString())
            }
            else -> tokenError(exchange, "unsupported_grant_type")
        }
    }

    /** Ends the tokens of the browser's session, then sends the browser to redirect_uri. */
    private fun logout(exchange: HttpExchange, params: Map<String, String>) {
        val session = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
            .map { it.trim() }.firstOrNull { it.startsWith("$SESSION_COOKIE=") }?.substringAfter('=')
        if (session != null) {
            accessTokens.values.removeIf { it.grant.session == session }
            refreshTokens.values.removeIf { it.session == session }
        }
        params["redirect_uri"]?.let { redirect(exchange, it) } ?: send(exchange, 200, "text/plain", "Signed out")
    }

    /** PKCE (RFC 7636): the verifier must match the challenge the authorization request sent. */
    private fun verifies(code: Code, verifier: String?): Boolean {
        if (code.challenge == null) return true
        if (verifier == null) return false
        return code.challenge == if (code.method == "S256") base64(sha256(verifier)) else verifier
    }

    private fun issue(grant: Grant, refreshToken: String, nonce: String?): JSONObject {
        val now = System.currentTimeMillis()
        val accessToken = newId()
        accessTokens[accessToken] = Token(grant, now + accessTokenSeconds * 1000)
        val uuid = grant.user.uuid.toString()
        val claims = JSONObject().put("iss", baseUrl).put("sub", uuid).put("uuid", uuid).put("aud", grant.clientId)
            .put("iat", now / 1000).put("exp", now / 1000 + 3600).put("preferred_username", grant.user.username)
            .put("groups", JSONArray(grant.user.groups))
        nonce?.let { claims.put("nonce", it) }
        // An unsigned JWT: header, claims and an empty signature
        val idToken = base64("{\"alg\":\"none\",\"typ\":\"JWT\"}".toByteArray()) + "." + base64(claims.toString().toByteArray()) + "."
        return JSONObject().put("access_token", accessToken).put("token_type", "Bearer").put("expires_in", accessTokenSeconds)
            .put("refresh_token", refreshToken).put("id_token", idToken)
    }

    private fun tokenError(exchange: HttpExchange, error: String) = send(exchange, 400, JSON, JSONObject().put("error", error).toString())

    private fun redirect(exchange: HttpExchange, location: String) {
        exchange.responseHeaders.add("Location", location)
        exchange.sendResponseHeaders(302, -1)
    }

    private fun send(exchange: HttpExchange, status: Int, contentType: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun parse(query: String?): Map<String, String> = query.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private fun newId() = UUID.randomUUID().toString()

    private fun sha256(value: String) = MessageDigest.getInstance("SHA-256").digest(value.toByteArray())

    private fun base64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    companion object {
        const val AUTHORIZATION_PATH = "/oauth2/authorize"
        const val TOKEN_PATH = "/oauth2/token"
        const val LOGOUT_PATH = "/oauth2/logout"
        private const val SESSION_COOKIE = "oauth_session"
        private const val JSON = "application/json"
    }
}
