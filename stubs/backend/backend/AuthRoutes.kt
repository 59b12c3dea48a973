/*
 * Stand-in for the sign-in and SMS/WhatsApp OTP service (auth.backend.example, the app's AuthService):
 * no message is sent; the OTP is the one this class made, and a test reads it with otpFor().
 * A right OTP signs the phone in (UserRoutes makes its user on first sign-in) and gets tokens;
 * the access token is a JWT-shaped token whose payload carries the user id, as the app reads it.
 * A signed-in user's bridge session (v1/bridge/session/{userId}, which the help menu asks for) is
 * made on its first request and handed back on later ones.
 */
package backend

import java.util.Base64
import java.util.Random
import java.util.UUID

class AuthRoutes(private val backend: Backend) {
    private class Otp(val code: String, val expiresAt: Long)

    private val otps = HashMap<String, Otp>()
    private val sends = HashMap<String, Int>()
    private val refreshTokens = HashMap<String, String>()
    private val bridgeSessions = HashMap<String, String>()
    private val random = Random()

    /** How long an OTP stays valid, and how many times one phone may ask for it on one channel. */
    var otpSeconds = 60
    var sendLimit = 3

    /** The last OTP made for [phoneNumber], in any of its forms; null if none is pending. */
    @Synchronized
    fun otpFor(phoneNumber: String): String? = otps[phoneKey(phoneNumber)]?.code

    init {
        backend.route("POST", "auth.backend.example/v1/passwordless/start") { send(it, "sms") }
        backend.route("POST", "auth.backend.example/v1/passwordless/retry") { send(it, it.query("channel") ?: "sms") }
        backend.route("POST", "auth.backend.example/v2/oauth/token") { token(it) }
        backend.route("POST", "auth.backend.example/v1/bridge/session/{userId}") { call ->
            val userId = call.param("userId")
            if (!backend.users.isUser(userId)) return@route Reply.error(404, "AS-404", "Unknown user")
            val session = synchronized(this) { bridgeSessions.getOrPut(userId) { UUID.randomUUID().toString() } }
            Reply.ok(mapOf("result" to mapOf("session_id" to session, "user_id" to userId)))
        }
    }

    @Synchronized
    private fun send(call: Call, channel: String): Reply {
        val phone = phoneKey(call.header("X-Phone-Number") ?: call.string("phone_number").orEmpty())
        if (phone.isEmpty()) return Reply.error(400, "AS-400", "phone_number is required")
        val count = (sends["$phone $channel"] ?: 0) + 1
        if (count > sendLimit) {
            val all = CHANNELS.all { (sends["$phone $it"] ?: 0) >= sendLimit }
            return Reply.error(422, if (all) "AS-422-ALL" else "AS-422-" + channel.uppercase(), "Too many OTP requests")
        }
        sends["$phone $channel"] = count
        otps[phone] = Otp("%04d".format(random.nextInt(10000)), System.currentTimeMillis() + otpSeconds * 1000L)
        return Reply.ok(mapOf("result" to mapOf(
            "expiration_duration_sec" to otpSeconds,
            "message_id" to UUID.randomUUID().toString()
        )))
    }

    @Synchronized
    private fun token(call: Call): Reply {
        if (call.string("grant_type") == "refresh_token") {
            val phone = refreshTokens[call.string("refresh_token")]
                ?: return Reply.error(401, "AS-401", "Unknown refresh token")
            return tokens(phone)
        }
        val phone = phoneKey(call.string("phone_number").orEmpty())
        val otp = otps[phone]
        if (otp == null || otp.code != call.string("code") || otp.expiresAt < System.currentTimeMillis()) {
            return Reply.error(400, "AS-400", "Wrong or expired OTP")
        }
        otps.remove(phone)
        sends.keys.removeAll { it.startsWith("$phone ") }
        return tokens(phone)
    }

    private fun tokens(phone: String): Reply {
        val userId = backend.users.signIn(phone)
        val refreshToken = UUID.randomUUID().toString()
        refreshTokens[refreshToken] = phone
        return Reply.ok(mapOf("result" to mapOf(
            "access_token" to jwt(userId),
            "refresh_token" to refreshToken,
            "id_token" to jwt(userId),
            "token_type" to "Bearer",
            "expires_in" to 3600
        )))
    }

    // Unsigned: only the payload's user id claim is read by the app.
    private fun jwt(userId: String): String {
        val encoder = Base64.getEncoder()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val payload = Backend.json.toJson(mapOf("sub" to userId, "http://belvotra.id/belvotra_id" to userId, "jti" to UUID.randomUUID().toString()))
        return header + "." + encoder.encodeToString(payload.toByteArray()) + "."
    }

    private companion object {
        val CHANNELS = listOf("sms", "whatsapp")
    }
}
