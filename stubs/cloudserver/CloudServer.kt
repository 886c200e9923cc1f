/*
 * Stand-in for the cloud GraphQL service (services_base_url) that app.cloud.client.CloudClient
 * queries through Apollo: a small working server on loopback, over TLS with a certificate of its own
 * (the client's connection specs take TLS only). It takes Apollo's POST {operationName, variables,
 * query}, checks the bearer token with the check it is given (the OAuth stand-in's
 * isAccessTokenValid fits), and runs the query with graphql-java against schema.graphqls over the
 * data set of a JSON file (cloud-data.json beside it): the current user and the organisations they
 * belong to, their patients, sessions, devices and logger assignments. Sessions are filtered by
 * status, owner and organisation, sorted and paged with first/after cursors; devices a session or an
 * assignment names that the data set lacks give "Device <uuid> not found" errors at their path.
 * Other GETs under /k8s/ are answered with the files of a folder (files/ beside the data set), to
 * anyone: the clients compatibility table that the app reads before the login.
 */
package cloudserver

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.ErrorType
import graphql.GraphQLError
import graphql.execution.DataFetcherResult
import graphql.language.IntValue
import graphql.language.SourceLocation
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

private typealias Record = Map<String, Any?>

class CloudServer(
    dataFile: File,
    private val certificate: HeldCertificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build(),
    private val files: File = File(dataFile.parentFile, "files"),
    private val isTokenValid: (String) -> Boolean
) : Closeable {

    private val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    private val data: Record = gson.fromJson(dataFile.readText(), object : TypeToken<Record>() {}.type)
    private val user = data["user"] as Record
    private val patients = records("patients")
    private val sessions = records("sessions")
    private val devices = records("devices").associateBy { it["uuid"] as String }
    private val assignments = records("assignments")

    private val graphQL = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(
        SchemaParser().parse(File(dataFile.parentFile, "schema.graphqls")), wiring())).build()

    /** Trusts this server's certificate: for the clients that connect to it. */
    val clientCertificates: HandshakeCertificates =
        HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()

    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The services_base_url: AppConfigProvider takes only a cloud URL with "k8s" in it. */
    val url: String get() = "https://localhost:${server.address.port}$PATH"

    init {
        server.httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext())
        server.createContext(PATH, ::handle)
        server.createContext(FILES_PATH, ::file)
        server.executor = Executors.newCachedThreadPool { Thread(it, "cloud-server").apply { isDaemon = true } }
        server.start()
    }

    override fun close() {
        server.stop(0)
        (server.executor as ExecutorService).shutdownNow()
    }

    @Suppress("UNCHECKED_CAST")
    private fun records(key: String) = data[key] as List<Record>

    private fun handle(exchange: HttpExchange) {
        try {
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            if (token == null || !isTokenValid(token)) {
                return send(exchange, 401, mapOf("errors" to listOf(mapOf("message" to "Unauthorized"))))
            }
            if (exchange.requestMethod != "POST") {
                return send(exchange, 405, mapOf("errors" to listOf(mapOf("message" to "POST only"))))
            }
            val request: Record = gson.fromJson(exchange.requestBody.readBytes().toString(Charsets.UTF_8), object : TypeToken<Record>() {}.type)
            @Suppress("UNCHECKED_CAST")
            val input = ExecutionInput.newExecutionInput()
                .query(request["query"] as String)
                .operationName(request["operationName"] as String?)
                .variables(request["variables"] as Record? ?: emptyMap())
                .build()
            send(exchange, 200, graphQL.execute(input).toSpecification())
        } catch (e: Exception) {
            send(exchange, 500, mapOf("errors" to listOf(mapOf("message" to e.toString()))))
        } finally {
            exchange.close()
        }
    }

    private fun file(exchange: HttpExchange) {
        try {
            val file = File(files, exchange.requestURI.path.removePrefix(FILES_PATH))
            if (exchange.requestMethod != "GET" || !file.isFile || file.parentFile.canonicalFile != files.canonicalFile) {
                return exchange.sendResponseHeaders(404, -1)
            }
            val bytes = file.readBytes()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun wiring(): RuntimeWiring = RuntimeWiring.newRuntimeWiring()
        .scalar(scalar("Timestamp") { (it as Number).toLong() })
        .scalar(scalar("Date") { it.toString() })
        .type("Query") {
            it.dataFetcher("currentUser", ::currentUser)
                .dataFetcher("session", ::session)
                .dataFetcher("scalarElaboratedData") { env ->
                    visibleSession(env.arguments["sessionUuid"] as String, null)?.let { session ->
                        mapOf("results" to selected(session["scalars"], env.arguments["types"] as List<*>))
                    } ?: notFound(env, "Session ${env.arguments["sessionUuid"]} not found")
                }
                .dataFetcher("scalarStructuredElaboratedData") { env ->
                    visibleSession(env.arguments["sessionId"] as String, null)?.let { session ->
                        selected(session["structuredScalars"], env.arguments["metrics"] as List<*>)
                    } ?: notFound(env, "Session ${env.arguments["sessionId"]} not found")
                }
                .dataFetcher("assignedLoggers", ::assignedLoggers)
        }
        .type("User") { it.dataFetcher("patient", ::patient).dataFetcher("sessions", ::sessions) }
        .type("Patient") { it.dataFetcher("sessions", ::sessions) }
        .type("Session") { it.dataFetcher("garments", ::devicesOf).dataFetcher("loggers", ::devicesOf) }
        .type("AssignedLogger") { it.dataFetcher("logger", ::loggerOf) }
        .build()

    private fun scalar(name: String, value: (Any) -> Any) = GraphQLScalarType.newScalar().name(name)
        .coercing(object : Coercing<Any, Any> {
            @Deprecated("") override fun serialize(dataFetcherResult: Any): Any = value(dataFetcherResult)
            @Deprecated("") override fun parseValue(input: Any): Any = value(input)
            @Deprecated("") override fun parseLiteral(input: Any): Any = when (input) {
                is IntValue -> value(input.value)
                is StringValue -> value(input.value!!)
                else -> throw IllegalArgumentException("$name: $input")
            }
        }).build()

    /** The user's record, with the organisation it was asked for as the context of what lies below. */
    private fun currentUser(env: DataFetchingEnvironment): Any {
        val organization = env.arguments["organizationSlug"] as String?
        if (organization != null && organization !in user["organizations"] as List<*>) {
            return notFound(env, "Organization $organization not found")
        }
        return DataFetcherResult.newResult<Any>().data(user).localContext(organization).build()
    }

    private fun patient(env: DataFetchingEnvironment): Any {
        val id = env.arguments["id"] as String
        val organization = env.getLocalContext<Any>() as String?
        return patients.firstOrNull {
            it["id"] == id && id in user["patients"] as List<*> && (organization == null || organization in it["organizations"] as List<*>)
        }?.let { DataFetcherResult.newResult<Any>().data(it).localContext(organization).build() }
            ?: notFound(env, "Patient $id not found")
    }

    /** One page of the sessions of the user or patient above, in the organisation asked for. */
    private fun sessions(env: DataFetchingEnvironment): Any {
        val owner = env.getSource<Record>()!!["id"]
        val organization = env.getLocalContext<Any>() as String?
        val statuses = (env.arguments["filters"] as Record?)?.get("statuses") as List<*>?
        val sortBy = env.arguments["sortBy"] as String?
        var matching = sessions.filter {
            it["owner"] == owner && (organization == null || it["organization"] == organization) &&
                    (statuses == null || it["status"] in statuses)
        }
        if (sortBy != null) {
            @Suppress("UNCHECKED_CAST")
            matching = matching.sortedWith { a, b -> compareValues(a[sortBy] as Comparable<Any>?, b[sortBy] as Comparable<Any>?) }
            if ((env.arguments["sortDirection"] as String?) == "DESC") matching = matching.reversed()
        }
        val after = env.arguments["after"] as String?
        val start = if (after == null) 0 else matching.indexOfFirst { cursor(it) == after } + 1
        if (start == 0 && after != null) return notFound(env, "Cursor $after not found")
        val page = matching.drop(start).take(env.arguments["first"] as Int)
        return mapOf(
            "pageInfo" to mapOf(
                "startCursor" to page.firstOrNull()?.let(::cursor),
                "endCursor" to page.lastOrNull()?.let(::cursor),
                "hasNextPage" to (start + page.size < matching.size),
                "hasPreviousPage" to (start > 0)
            ),
            "edges" to page.map { mapOf("cursor" to cursor(it), "node" to it) }
        )
    }

    private fun cursor(session: Record) = Base64.getEncoder().encodeToString((session["id"] as String).toByteArray())

    /** A session of the user or of one of their patients, in the organisation if one is given. */
    private fun visibleSession(id: String, organization: String?) = sessions.firstOrNull {
        it["id"] == id && (it["owner"] == user["id"] || it["owner"] in user["patients"] as List<*>) &&
                (organization == null || it["organization"] == organization)
    }

    private fun session(env: DataFetchingEnvironment): Any =
        visibleSession(env.arguments["uuid"] as String, env.arguments["organizationSlug"] as String?)
            ?: notFound(env, "Session ${env.arguments["uuid"]} not found")

    /** The devices a session names under this field; one the data set lacks is an error at this path. */
    private fun devicesOf(env: DataFetchingEnvironment): Any {
        val result = DataFetcherResult.newResult<Any>()
        val found = (env.getSource<Record>()!![env.field.name] as List<*>).mapNotNull { uuid ->
            devices[uuid] ?: null.also { result.error(DataError("Device $uuid not found", env)) }
        }
        return result.data(found).build()
    }

    private fun assignedLoggers(env: DataFetchingEnvironment): Any {
        val userId = env.arguments["userId"] as String
        val organization = env.arguments["organizationSlug"] as String?
        val edges = assignments.filter {
            it["userUuid"] == userId && (organization == null || it["organization"] == organization)
        }.take(env.arguments["first"] as Int).map { mapOf("node" to mapOf("assignment" to it)) }
        return mapOf("edges" to edges)
    }

    /** The assigned logger; one the data set lacks is an error at this path. */
    private fun loggerOf(env: DataFetchingEnvironment): Any {
        val uuid = (env.getSource<Record>()!!["assignment"] as Record)["resourceUuid"]
        return devices[uuid] ?: notFound(env, "Device $uuid not found")
    }

    private fun selected(results: Any?, types: List<*>) = (results as List<*>).filter { (it as Record)["type"] in types }

    private fun notFound(env: DataFetchingEnvironment, message: String): DataFetcherResult<Any> =
        DataFetcherResult.newResult<Any>().error(DataError(message, env)).build()

    /** An error of the field being fetched, at its path. */
    private class DataError(private val text: String, private val env: DataFetchingEnvironment) : GraphQLError {
        override fun getMessage() = text
        override fun getLocations(): List<SourceLocation> = listOfNotNull(env.field.sourceLocation)
        override fun getErrorType() = ErrorType.DataFetchingException
        override fun getPath(): List<Any> = env.executionStepInfo.path.toList()
    }

    companion object {
        /** "k8s" in the path: the host name stays localhost, which resolves here. */
        const val PATH = "/k8s/graphql"
        private const val FILES_PATH = "/k8s/"
    }
}
