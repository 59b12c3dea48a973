/*
 * Drives the OTP repository through a real auth service client that AuthServiceFactory builds
 * against the local Backend. Each test therefore checks both what the client sends and how the
 * responses map to ApiResult. The repository wraps BelvotraAuthServiceRepositoryImpl together with
 * the request, resend and verify mappers.
 */
package app.auth.otp

import app.auth.module.AuthServiceFactory
import app.auth.model.AuthToken
import app.dispatch.DispatcherProviderImpl
import app.mapper.CacheProvider
import app.mapper.OtpResponseMapper
import app.mapper.ResendOtpResponseMapper
import app.mapping.ApiResult
import app.mapping.Mapper
import backend.Backend
import id.belvotra.authentication.data.dto.mapanauth.BelvotraAuthVerifyOTPResponse
import id.belvotra.authentication.models.OtpChannel
import id.belvotra.authentication.repository.mapanauth.BelvotraAuthServiceRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login job's OTP steps (request, then verify for tokens), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OtpLoginTest {
    private val backend = Backend().start()

    // The refresh mapper is not reached by these steps (it waits on its own mapper class).
    private fun <I, O> unused() = Mapper<I, O> { error("not reached by the OTP steps") }

    // The verify mapper as the auth component's CacheProvider hands it on.
    @Suppress("UNCHECKED_CAST")
    private val verifyMapper = CacheProvider.CacheHolder.INSTANCE.get() as Mapper<BelvotraAuthVerifyOTPResponse, AuthToken>

    /**
     * AuthServiceFactory gets a null module and id 0 and builds the service on a fresh
     * OkHttpClient. The last mapper slot takes unused(), which throws if it is ever called.
     */
    private val otp = OtpRepositoryImpl(
        BelvotraAuthServiceRepositoryImpl(
            AuthServiceFactory(null, { OkHttpClient() }, 0).get(),
            DispatcherProviderImpl(),
            OtpResponseMapper(),
            ResendOtpResponseMapper(),
            verifyMapper,
            unused()
        )
    )

    @After
    fun close() = backend.close()

    @Test
    fun otpRequestReachesTheAuthServiceForTheE164Number() = runBlocking {
        backend.auth.otpSeconds = 90

        // The local number 081234567890 must reach the service as +6281234567890, which is why the
        // OTP is looked up under that E.164 form below.
        val result = otp.requestOtp("081234567890")

        assertTrue(result.toString(), result is ApiResult.Success)
        assertEquals(90, (result as ApiResult.Success).data.expirationDurationInSeconds)
        assertNotNull(backend.auth.otpFor("+6281234567890"))
    }

    @Test
    fun tooManyRequestsOnOneChannelFailWithTheServiceErrorCode() = runBlocking {
        // Uses up the backend's SMS send limit for one number, so the next request is the first
        // one over it. For example, a limit of 3 gives three successes and then a failure.
        repeat(backend.auth.sendLimit) {
            assertTrue(otp.requestOtp("081234567891", OtpChannel.SMS) is ApiResult.Success)
        }

        val result = otp.requestOtp("081234567891", OtpChannel.SMS)

        assertTrue(result is ApiResult.Failure)
        assertEquals("AS-422-SMS", (result as ApiResult.Failure).errorCode)
    }

    @Test
    fun theSentOtpSignsInAndAWrongOneIsRefused() = runBlocking {
        otp.requestOtp("081234567892")
        val code = backend.auth.otpFor("081234567892")!!

        // Picks a code sure to differ from the real one: 0000, unless the real code is 0000, in
        // which case 1111.
        val wrong = otp.verifyOtp("081234567892", if (code == "0000") "1111" else "0000", OtpChannel.SMS)
        assertTrue(wrong is ApiResult.Failure)
        assertEquals(400, (wrong as ApiResult.Failure).responseCode)

        val signedIn = otp.verifyOtp("081234567892", code, OtpChannel.SMS)
        assertTrue(signedIn.toString(), signedIn is ApiResult.Success)
        val token = (signedIn as ApiResult.Success).data
        // Three dot-separated parts is the header.payload.signature shape of a JWT.
        assertEquals(3, token.accessToken.split('.').size)
        assertTrue(token.refreshToken.isNotEmpty())
    }
}
