package com.bratetra.android.common.oauth2

import java.lang.reflect.Proxy

/** Settings for a test that builds a part of the app by hand. */
object LoginTestSupport {

    /** An interface whose getters answer from [values] and whose setters write into it. */
    fun <T> settings(type: Class<T>, values: MutableMap<String, Any?>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name.startsWith("set")) values[method.name.removePrefix("set")] = args[0]
            else values[method.name.removePrefix("get").removePrefix("is")]
        })
}
