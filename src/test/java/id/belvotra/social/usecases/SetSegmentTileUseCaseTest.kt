package id.belvotra.social.usecases

import android.content.ActivityNotFoundException
import animation.scopeComponentOf
import app.di11.AppComponentImpl
import app.intent.IntentErrorHandler
import app.mapping.ApiResult
import app.remote.api.SegmentApi
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.main.signIn
import id.belvotra.menutile.data.repository.TileSegmentRepository
import id.belvotra.social.application.MSAApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Home's segment refresh: the content service answers the signed-in user's segments (none for a
 * new user), and the use case hands each name and value on as a user property.
 */
@RunWith(RobolectricTestRunner::class)
class SetSegmentTileUseCaseTest {
    private val backend = ManifestProvidersShadow.BACKEND

    @After
    fun signOut() = (MSAApplication.appComponent as AppComponentImpl).preferenceModule.getCacheStore().invoke()

    @Test
    fun theSignedInUsersSegmentsAreHandedOnAsUserProperties() {
        val leaderId = signIn("081234567871", "Dewi Lestari")
        // Home's client: the campaign screens' Retrofit, as AppComponentImpl hands it to the use case.
        val retrofit = scopeComponentOf(RuntimeEnvironment.getApplication()).appComponent.retrofitProvider.get()
        val repository = TileSegmentRepository(retrofit.create(SegmentApi::class.java))
        val shown = LinkedHashMap<String, String>()
        val useCase = SetSegmentTileUseCaseImpl(repository, object : IntentErrorHandler {
            override fun showTitle(title: String) = Unit
            override fun showDetail(detail: String) = Unit
            override fun showHint(hint: String) = Unit
            override fun showLaunchError(throwable: ActivityNotFoundException) = Unit
            override fun showMessage(title: String, message: String) { shown[title] = message }
        })

        // A new user is in no segment yet: an empty answer, nothing to hand on.
        assertEquals(ApiResult.Success(emptyMap<String, String>()), runBlocking { repository.getSegments() })

        backend.home.putSegment(leaderId, "tier", "gold")
        backend.home.putSegment(leaderId, "region", "jabar")
        backend.home.putSegment("another-user", "tier", "silver")
        runBlocking { useCase() }
        assertEquals(mapOf("tier" to "gold", "region" to "jabar"), shown)
    }
}
