/*
 * Tests ChatRoomViewModel and RequestBravomexViewModel built from a full AppComponents graph
 * against the ManifestProvidersShadow backend, polling their observable state while the main
 * looper is idled. The first test chains them: a request submitted with the remote-config
 * acceptance bypass switched on gives a room id, which then drives fetchRoomList and
 * getRoomDetail. The other two call ChatRoomViewModel alone, on how upsertMessage merges messages
 * by client id and on getRoomDetail with an empty id. The bypass default is cleared after each
 * test.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom

import android.os.Looper
import app.chatroom3.RoomDetail
import app.clipboard.Event
import app.component.AppComponents
import app.mapping.ApiResult
import app.syvator.ZalvatroRequestAccepted
import bravomex.RequestBravomexViewModelProvider
import chat.FeatureFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import id.belvotra.chatapi.domain.model.chat.ChatMessageUi
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.xmatchmaking.presentation.zalvatro.RequestBravomexViewModel
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.RepositoryProviderWrapper

/**
 * The chat rooms after a coach request: a request the coach accepts (acceptance bypassed) opens a
 * room that the leader's room list shows and whose detail loads, through the view models as
 * RequestBravomexFragment and the chat screens build them from AppComponents.createAppComponent.
 * A sent message stays one message once the chat service acknowledges it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomViewModelTest {
    private val backend = ManifestProvidersShadow.BACKEND
    private val firebase = FirebaseRemoteConfig.getInstance()
    private val component = AppComponents.createAppComponent(RuntimeEnvironment.getApplication())
    /**
     * JUnit creates a new test instance for each test, so each test gets its own component and
     * ChatRoomViewModel.
     */
    private val chat = component.chatRoomViewModelProvider.get() as ChatRoomViewModel

    @After
    fun noBypass() {
        firebase.setDefaultsAsync(mapOf("is_bravomex_request_acceptance_bypassed" to null))
    }

    /**
     * Polls the Event's content every 10 ms, idling the main looper between checks, until it is
     * neither null nor Loading or ten seconds pass; on timeout it returns what is there, so the
     * caller's cast fails instead of the test hanging.
     */
    private fun <T> StateFlow<Event<ApiResult<T>?>>.awaitResult(): ApiResult<T>? {
        val end = System.currentTimeMillis() + 10_000
        while (value.content.let { it == null || it is ApiResult.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value.content
    }

    @Test
    fun anAcceptedRequestOpensARoomThatTheRoomListShowsAndItsDetailLoads() {
        backend.matchmaking.addCoach("coach-room-1", "Bu Maya", "3171", "Jakarta Pusat")
        firebase.setDefaultsAsync(mapOf("is_bravomex_request_acceptance_bypassed" to true))
        val repository = component.matchMakingRepositoryProvider
        val request = RequestBravomexViewModelProvider(RepositoryProviderWrapper(repository), FeatureFactory.of(repository),
            component.remoteConfigProvider, component.userRepositoryProvider).get() as RequestBravomexViewModel

        request.submitBravomexRequest("coach-room-1", "Halo Bu Maya")
        val end = System.currentTimeMillis() + 10_000
        // The same loop as awaitResult, but bravomexRequest holds the ApiResult directly, with no
        // Event wrapper.
        while (request.bravomexRequest.value.let { it == null || it is ApiResult.Loading<*> } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // With the bypass on, the request result is an accepted request that carries the new
        // room's id.
        val roomId = (request.bravomexRequest.value as ApiResult.Success<ZalvatroRequestAccepted>).data.roomId

        chat.fetchRoomList(1)
        val rooms = (chat.roomListState.awaitResult() as ApiResult.Success).data.roomList
        // The newest room, listed first, must be this room, named after the coach.
        assertEquals(roomId to "Bu Maya", rooms.first().let { it.id to it.name })

        chat.getRoomDetail(roomId)
        val room = (chat.roomDetailState.awaitResult() as ApiResult.Success<RoomDetail>).data
        assertEquals("coach-room-1", room.creatorId)
        assertEquals(listOf("Bu Maya"), room.participants.map { it.userName })
    }

    @Test
    fun aSentMessageIsConfirmedInPlaceByItsAcknowledgement() {
        // Shaped as sendMessage shows a message, then as listenMessages takes the chat service's answer to it.
        chat.upsertMessage(ChatMessageUi(clientId = "request-1", roomId = "room-1", content = "Halo Bu Maya", timestamp = 1_000))
        // The second upsert shares the first one's clientId but carries only a messageId and a
        // later timestamp; the single merged message must keep the first one's roomId and content
        // and take the new messageId.
        chat.upsertMessage(ChatMessageUi(messageId = "chat-1", clientId = "request-1", timestamp = 2_000))

        val message = chat.messages.value!!.single()
        assertEquals(listOf("chat-1", "room-1", "Halo Bu Maya"), listOf(message.messageId, message.roomId, message.content))
    }

    @Test
    fun aRoomWithoutAnIdIsNotAskedFor() {
        chat.getRoomDetail("")

        assertEquals(477, (chat.roomDetailState.awaitResult() as ApiResult.Failure).responseCode)
    }
}
