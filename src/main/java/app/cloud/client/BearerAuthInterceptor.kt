package app.cloud.client

import j.f0
import j.y

class BearerAuthInterceptor(private val authHeader: String) : y {

    override fun a(chain: y.a): f0 {
        val request = chain.c()

        val builder = request.h()
        // authHeader is sent verbatim as the Authorization value on every request.
        builder.a("Authorization", authHeader)

        return chain.a(builder.b())
    }
}
