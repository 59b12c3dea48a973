package app.auth.otp

import app.auth.module.AuthServiceFactory
import app.dispatch.DispatcherProviderImpl
import app.mapper.OtpResponseMapper
import app.mapper.ResendOtpResponseMapper
import app.mapping.ApiResult
import app.mapping.Mapper
import backend.Backend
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

/** The first step of the login job: asking the auth service for an OTP, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OtpRequestTest {
    private val backend = Backend().start()

    // The verify and refresh mappers are not reached by an OTP request.
    private fun <I, O> unused() = Mapper<I, O> { error("not reached by an OTP request") }

    private val otp = OtpRepositoryImpl(
        BelvotraAuthServiceRepositoryImpl(
            AuthServiceFactory(null, { OkHttpClient() }, 0).get(),
            DispatcherProviderImpl(),
            OtpResponseMapper(),
            ResendOtpResponseMapper(),
            unused(),
            unused()
        )
    )

    @After
    fun close() = backend.close()

    @Test
    fun otpRequestReachesTheAuthServiceForTheE164Number() = runBlocking {
        backend.auth.otpSeconds = 90

        val result = otp.requestOtp("081234567890")

        assertTrue(result.toString(), result is ApiResult.Success)
        assertEquals(90, (result as ApiResult.Success).data.expirationDurationInSeconds)
        assertNotNull(backend.auth.otpFor("+6281234567890"))
    }

    @Test
    fun tooManyRequestsOnOneChannelFailWithTheServiceErrorCode() = runBlocking {
        repeat(backend.auth.sendLimit) {
            assertTrue(otp.requestOtp("081234567891", OtpChannel.SMS) is ApiResult.Success)
        }

        val result = otp.requestOtp("081234567891", OtpChannel.SMS)

        assertTrue(result is ApiResult.Failure)
        assertEquals("AS-422-SMS", (result as ApiResult.Failure).errorCode)
    }
}
