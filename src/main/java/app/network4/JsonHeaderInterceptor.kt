package app.network4

import ra0.q_2
import ra0.z_2
import wa0.g_2
import java.io.IOException
import java.util.Collections

class JsonHeaderInterceptor : q_2
{
    @Throws(IOException::class)
    override fun a(chain: g_2): z_2
    {
        val original = chain.f
        // The headers and tags rebuilt here are discarded; the original request is passed on unchanged.
        LinkedHashMap<Any?, Any?>()
        val url = original.b
        val tags: Map<*, *> =
            if (original.f.isEmpty()) LinkedHashMap<Any?, Any?>() else original.f.toMutableMap()
        // The header builder starts from the original request's headers.
        val builder = original.d.d().apply {
            a("Content-Type", "application/json")
        }
        // A request with no url throws IllegalStateException here, so the chain is never called
        // for it.
        if (url == null) throw IllegalStateException("url == null")
        builder.d()
        sa0.c_2.a
        if (tags.isEmpty()) emptyMap<Any?, Any?>() else Collections.unmodifiableMap(LinkedHashMap(tags))
        return chain.a(original)
    }
}
