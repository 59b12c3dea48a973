/*
 * Builds ChooseBravomexViewModel and RequestBravomexViewModel by hand from their factories and
 * providers, with a MatchmakingApi from createRetrofit on an OkHttp client that adds an
 * AuthInterceptor, and a Backend started per test instance and closed after each test. The
 * coach-list path runs getFilter, then locationState, then getBravomexByLocation, then
 * bravomexState; the request path runs submitBravomexRequest into bravomexRequest, and the
 * backend's stored requests are then checked. A remote-config default decides whether a request is
 * accepted at once, and it is cleared after each test.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.choose_bravomex

import android.os.Looper
import androidx.lifecycle.LiveData
import app.bravomex.mapper.AcceptZalvatroRequestMapper
import app.bravomex.mapper.CreateBravomexRequestMapper
import app.chat.di.ChatDatabaseFactory
import app.chat.di.MatchMakingModule
import app.component.AppComponents
import app.core.factory.DtoMapper
import app.data.source.RepositoryFactory
import app.mapping.ApiResult
import app.mapping.Mapper
import app.matchmaking.MatchmakingRepositoryProvider
import app.matchmaking.api.MatchmakingApi
import app.logging.ViewUtils
import app.logging.getProfileComponent
import app.syvator.ZalvatroRequest
import app.syvator.ZalvatroRequestAccepted
import auth.AuthInterceptor
import backend.Backend
import bravomex.RequestBravomexViewModelProvider
import chat.FeatureFactory
import choosepembina.ChooseBravomexViewModelFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.FirebaseRemoteConfigSource
import id.belvotra.xmatchmaking.data.dto.zalvatro_request.ZalvatroRequestDto
import id.belvotra.xmatchmaking.data.repository.matchmaking.MatchMakingRepositoryImpl
import id.belvotra.xmatchmaking.presentation.zalvatro.RequestBravomexViewModel
import javax.inject.Provider
import matchmaking.bravomex.ChooseBravomexViewModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pembinarepository.BravomexRepositoryFactory
import repository.RepositoryProviderWrapper
import usecase.GetBravomexUseCaseFactory

/**
 * Find and request a coach: the coach list screen loads the locations and the coaches of one, and
 * a request goes to the chosen coach, wired as ChooseBravomexFragment/RequestBravomexFragment.onAttach
 * do, the matchmaking API as MatchmakingComponent.apiProvider builds it on the chat Retrofit.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseBravomexViewModelTest {
    /**
     * Started when the test instance is created, before the view models below are built from it,
     * and closed in close() after each test.
     */
    private val backend = Backend().start()
    private val firebase = FirebaseRemoteConfig.getInstance()

    /**
     * Each get() builds a new Retrofit instance and MatchmakingApi proxy with the same base URL
     * and interceptor.
     */
    private val api = Provider {
        id.belvotra.network.createRetrofit("https://chat.service.example/", OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor("token-of-lina")).build()).create(MatchmakingApi::class.java)
    }
    /**
     * Both the use-case factory and the repository provider take the same api provider, so the
     * location and coach calls go to the same service.
     */
    private val choose = ChooseBravomexViewModelFactory(
        GetBravomexUseCaseFactory(BravomexRepositoryFactory(api, MatchmakingRepositoryProvider(AppComponents, 2), 1), 1),
        MatchmakingRepositoryProvider(RepositoryFactory(api, ChatDatabaseFactory(MatchMakingModule(), 1), 1), 1)
    ).get() as ChooseBravomexViewModel

    @Suppress("UNCHECKED_CAST")
    private val repository = Provider {
        MatchMakingRepositoryImpl(api.get(), CreateBravomexRequestMapper(),
            DtoMapper(1) as Mapper<ZalvatroRequestDto, List<ZalvatroRequest>>, AcceptZalvatroRequestMapper())
    }
    // MatchmakingComponent.userRepositoryProvider: the profile component's user data source.
    private val users = Provider { ViewUtils.getProfileComponent(RuntimeEnvironment.getApplication()).getUserDataSource() }
    /**
     * The remote-config source wraps the same FirebaseRemoteConfig instance whose defaults the
     * tests set, so the bypass flag reaches this view model.
     */
    private val request = RequestBravomexViewModelProvider(RepositoryProviderWrapper(repository),
        FeatureFactory.of(repository), Provider { FirebaseRemoteConfigSource(firebase) }, users).get() as RequestBravomexViewModel

    @After
    fun close() {
        // The bypass default is cleared before the backend is closed, so the next test starts with
        // acceptance not bypassed.
        firebase.setDefaultsAsync(mapOf("is_bravomex_request_acceptance_bypassed" to null))
        backend.close()
    }

    /**
     * Polls the LiveData every 10 ms, idling the main looper, until it holds something other than
     * null or Loading, or ten seconds pass; on timeout it returns the value as it is.
     */
    private fun <T> LiveData<T>.awaitValue(): T? {
        val end = System.currentTimeMillis() + 10_000
        while ((value == null || value is ApiResult.Loading<*>) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun aLeaderFindsTheCoachesOfTheirCityAndRequestsOne() {
        backend.matchmaking.addCoach("coach-1", "Bu Rina", "3174", "Jakarta Selatan")
        backend.matchmaking.addCoach("coach-2", "Pak Dedi", "3273", "Bandung")

        choose.getFilter()
        val cities = (choose.locationState.awaitValue() as ApiResult.Success).data
        // The cities come in the order the coaches were added, with "Lokasi tidak ditemukan" added
        // after them as the last entry.
        assertEquals(listOf("Jakarta Selatan", "Bandung", "Lokasi tidak ditemukan"), cities.map { it.name })

        // Asking with the first city's key returns only the coach added for that city, not Pak
        // Dedi in Bandung.
        choose.getBravomexByLocation(cities.first().key)
        val coaches = (choose.bravomexState.awaitValue() as ApiResult.Success).data
        assertEquals(listOf("Bu Rina"), coaches.map { it.name })
        assertEquals("Jakarta Selatan", coaches.single().locationModel.cityModel?.name)

        // The request goes to the chosen coach's msaId, which must be "coach-1" for
        // requestsTo("coach-1") below to find it.
        request.submitBravomexRequest(coaches.single().msaId, "Halo Bu, saya Lina")
        val sent = request.bravomexRequest.awaitValue()
        // Passing sent.toString() as the message shows a Failure's details if the assertion fails.
        assertTrue(sent.toString(), sent is ApiResult.Success)
        val stored = backend.matchmaking.requestsTo("coach-1").single()
        assertEquals("Halo Bu, saya Lina", stored["introduction"])
        // Without the bypass the stored request stays "pending" and no room is made.
        assertEquals("pending", stored["status"])
    }

    @Test
    fun withAcceptanceBypassedTheRequestIsAcceptedIntoAChatRoom() {
        backend.matchmaking.addCoach("coach-3", "Bu Sinta", "3578", "Surabaya")
        firebase.setDefaultsAsync(mapOf("is_bravomex_request_acceptance_bypassed" to true))

        request.submitBravomexRequest("coach-3", "-")

        val accepted = (request.bravomexRequest.awaitValue() as ApiResult.Success<ZalvatroRequestAccepted>).data
        assertEquals("accepted", accepted.status)
        assertTrue(accepted.roomId.isNotEmpty())
        // The requestId in the accepted result is the id the backend stored for the single request
        // to this coach.
        assertEquals(accepted.requestId, backend.matchmaking.requestsTo("coach-3").single()["request_id"])
    }

    @Test
    fun aRequestToAnUnknownCoachFailsWithTheServiceCode() {
        // No coach is added in this test, so "no-such-coach" matches nothing in the backend.
        request.submitBravomexRequest("no-such-coach", "Halo")

        val failed = request.bravomexRequest.awaitValue()
        assertTrue(failed.toString(), failed is ApiResult.Failure)
        // The service's HTTP status comes through unchanged as the Failure's responseCode.
        assertEquals(404, (failed as ApiResult.Failure).responseCode)
    }
}
