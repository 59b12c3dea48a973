/*
 * Stand-in for the app's backend: the hosts under .example that the Retrofit services call can't
 * be had here, so tests and the start command run this small server on 127.0.0.1 instead
 * (okhttp3 mockwebserver with a Dispatcher). It keeps what requests send in memory and answers from
 * that; it holds no canned answers.
 *
 * start() also sets the system property belvotra.backend.url, which id.belvotra.network.backendUrl
 * reads where the app builds its Retrofit clients: https://HOST/PATH is then asked for as
 * http://127.0.0.1:PORT/HOST/PATH, so the routes below are written as "HOST/PATH".
 *
 * Each area of the app adds its routes in one small class (see AuthRoutes, UserRoutes) that
 * registers them with route() and keeps its own records; add it as one val here.
 */
package backend

import com.squareup.moshi.Moshi
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class Backend : Dispatcher() {
    val server = MockWebServer()
    private val routes = ArrayList<Route>()

    val auth = AuthRoutes(this)
    val users = UserRoutes(this)
    val balance = BalanceRoutes(this)
    val vouchers = VoucherRoutes(this)
    val referrals = ReferralRoutes(this)
    val addresses = AddressRoutes(this)
    val points = PointRoutes(this)
    val missions = MissionRoutes(this)
    val achievements = AchievementRoutes(this)
    val campaigns = CampaignRoutes(this)
    val catalog = CatalogRoutes(this)
    val matchmaking = MatchmakingRoutes(this)
    val dailyContent = DailyContentRoutes(this)
    val discussions = DiscussionRoutes(this)
    val reviews = ReviewRoutes(this)
    val garvero = GarveroRoutes(this)
    val home = HomeRoutes(this)
    val social = SocialRoutes(this)
    val highlights = HighlightRoutes(this)
    val kyc = KycRoutes(this)
    val autoPost = AutoPostRoutes(this)
    val contacts = ContactRoutes(this)
    val transactions = TransactionRoutes(this)
    val verifications = VerificationRoutes(this)
    val coaches = CoachRoutes(this)
    val media = MediaRoutes(this)
    val partners = PartnerRoutes(this)

    /** The server's root, e.g. http://127.0.0.1:41234/ (valid once started). */
    val url: String get() = "http://127.0.0.1:${server.port}/"

    fun start(): Backend {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(URL_PROPERTY, url)
        return this
    }

    fun close() {
        System.clearProperty(URL_PROPERTY)
        server.shutdown()
    }

    /**
     * [pattern] is "HOST/PATH" split on "/": a segment "{name}" is read into Call.params, "*"
     * matches any one segment (for hosts that come from remote config), a trailing "/" is kept.
     */
    fun route(method: String, pattern: String, handler: (Call) -> Reply) {
        routes.add(Route(method, pattern.split('/'), handler))
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val segments = request.requestUrl!!.pathSegments
        for (route in routes) {
            if (route.method != request.method) continue
            val params = route.match(segments) ?: continue
            return route.handler(Call(request, params)).toResponse()
        }
        return Reply.error(404, "NOT_FOUND", "No route for ${request.method} ${request.path}").toResponse()
    }

    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Reply) {
        fun match(segments: List<String>): Map<String, String>? {
            if (segments.size != pattern.size) return null
            val params = HashMap<String, String>()
            pattern.forEachIndexed { i, part ->
                when {
                    part == "*" -> Unit
                    part.startsWith("{") && part.endsWith("}") -> params[part.substring(1, part.length - 1)] = segments[i]
                    part != segments[i] -> return null
                }
            }
            return params
        }
    }

    companion object {
        const val URL_PROPERTY = "belvotra.backend.url"
        internal val json = Moshi.Builder().build().adapter(Any::class.java)
    }
}

/** One request as a handler sees it: path params, query, headers and the JSON body. */
class Call(val request: RecordedRequest, val params: Map<String, String>) {
    @Suppress("UNCHECKED_CAST")
    val body: Map<String, Any?> by lazy {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) emptyMap() else Backend.json.fromJson(text) as? Map<String, Any?> ?: emptyMap()
    }

    fun param(name: String): String = params.getValue(name)
    fun query(name: String): String? = request.requestUrl!!.queryParameter(name)
    fun header(name: String): String? = request.getHeader(name)
    fun string(name: String): String? = body[name] as? String
}

/** A status code and a JSON value (maps, lists, strings, numbers) to answer with. */
open class Reply(val code: Int, val body: Any?) {
    open fun toResponse(): MockResponse = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(if (body == null) "" else Backend.json.toJson(body))

    companion object {
        fun ok(body: Any?) = Reply(200, body)

        /** The error shape the app reads: {"error": {"code", "message", "message_title"}}. */
        fun error(code: Int, errorCode: String, message: String) = Reply(
            code,
            mapOf("error" to mapOf("code" to errorCode, "message" to message, "message_title" to message))
        )
    }
}

/** Phone numbers in any of the app's forms (+62812..., 62812..., 0812...) as one key. */
fun phoneKey(phoneNumber: String): String =
    phoneNumber.filter(Char::isDigit).removePrefix("62").trimStart('0')
