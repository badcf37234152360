// Stand-in for the app's backend: a small local API server (JDK HttpServer + Moshi with the app's models),
// state in memory seeded from seed.json. POST /<ApiInterface method without "Async"> takes and answers JSON.
package com.mitalix.goodpack.apiserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A group of endpoints (Session, Dashboard, Registration, ...); add a new group to [ApiServer.groups]. */
interface ApiGroup {
    fun Router.routes()
}

/** A request as its JSON names and values (read through the app's request model, unknown keys dropped). */
class Q(val m: Map<String, Any?>) {
    fun s(key: String): String? = m[key]?.let { if (it is Number && it.toDouble() == Math.floor(it.toDouble())) it.toLong().toString() else it.toString() }
    fun i(key: String): Int? = m[key]?.let { (it as? Number)?.toInt() ?: it.toString().trim().toDoubleOrNull()?.toInt() }
    @Suppress("UNCHECKED_CAST")
    fun o(key: String): Q = Q(m[key] as? Map<String, Any?> ?: emptyMap())
}

class Router {
    /** [handle] answers with a map of the response's JSON names; it is read back through [resp]'s adapter. */
    class Route(val req: Class<*>, val resp: Class<*>, val handle: (Q) -> Any)
    val posts = HashMap<String, Route>()
    /** GET handlers by path, or by a prefix ending in "/"; a ByteArray answer is sent as a file (a PDF unless its name tells), null as 404. */
    val gets = HashMap<String, (path: String, query: Map<String, String>) -> Any?>()
    inline fun <reified T, reified R> post(name: String, noinline handle: (Q) -> Any) { posts[name] = Route(T::class.java, R::class.java, handle) }
    fun get(path: String, handle: (path: String, query: Map<String, String>) -> Any?) { gets[path] = handle }
}

object ApiServer {
    const val PORT = 8089
    val moshi: Moshi = Moshi.Builder().build()
    val groups: List<ApiGroup> = listOf(SessionApi, DashboardApi, RegistrationApi, ScanApi, ReturnsApi, ReportsApi, SupportApi, CampaignApi, UsersApi)
    private val router = Router().apply { groups.forEach { with(it) { routes() } } }
    private var server: HttpServer? = null

    /** Every call, in order: "<path> <request JSON>"; tests may read or clear it. */
    val calls: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmStatic
    @Synchronized
    fun start(port: Int = PORT) {
        if (server != null) return
        if (Store.members.isEmpty()) Store.reset()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex -> serve(ex) }
            start()
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Back to the seed: members, settings, stored data. */
    @JvmStatic
    fun reset() {
        synchronized(Store) { Store.reset() }
        calls.clear()
    }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        calls.add("$path $body")
        val (code, json) = try {
            synchronized(Store) {
                if (ex.requestMethod == "GET") (router.gets[path] ?: router.gets.entries.firstOrNull { it.key.endsWith("/") && path.startsWith(it.key) }?.value)
                    ?.invoke(path, query(ex.requestURI.rawQuery))?.let { 200 to it }
                else router.posts[path]?.let { 200 to dispatch(it, body) }
            } ?: (404 to "{\"Message\":\"No endpoint $path\"}")
        } catch (e: Exception) {
            System.err.println("api-server: $path failed: $e")
            500 to "{\"Message\":\"${e.toString().replace("\"", "'")}\"}"
        }
        val bytes = json as? ByteArray ?: (json as? String ?: toJson(json)).toByteArray()
        ex.responseHeaders.add("Content-Type", if (json is ByteArray) java.net.URLConnection.guessContentTypeFromName(path) ?: "application/pdf" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(route: Router.Route, body: String): String {
        val reqAdapter = moshi.adapter<Any>(route.req)
        val q = Q(reqAdapter.toJsonValue(reqAdapter.fromJson(body.ifBlank { "{}" })) as Map<String, Any?>)
        return moshi.adapter<Any>(route.resp).let { it.toJson(it.fromJsonValue(route.handle(q))) }
    }

    private fun toJson(value: Any): String = moshi.adapter(Any::class.java).toJson(value)

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: PORT)
        println("api-server listening on http://127.0.0.1:${args.firstOrNull() ?: PORT}/")
    }
}
