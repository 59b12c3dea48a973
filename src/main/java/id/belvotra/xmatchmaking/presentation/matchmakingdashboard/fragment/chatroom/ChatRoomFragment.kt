/*
 * Shows one chat room: it loads the room's details and message history through an activity-scoped
 * ChatRoomViewModel and renders the messages in a list with an input bar, a quick-chat panel and a
 * dormant-chat section. The room id is resolved in onCreate, and the room-detail load starts
 * there; the message history is requested only once a Success detail state names exactly one
 * participant as the current user. LiveData observers and a flow collector in setupSubscriber
 * drive the view, and renderMessages is the single place where the list, the empty view and the
 * refresh spinner are updated. Pull-to-refresh reloads the history, with a countdown timer that
 * limits how often it can fire and clears the spinner.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.ChatRoomAnalytics
import app.analytics.ChatRoomAnalyticsImpl
import app.chat.model.ChatEvent.ChatRequest
import app.component.AppComponents
import transformation.DefaultImageTransformation
import app.mapping.ApiResult
import dagger.internal.Preconditions.checkNotNullFromComponent
import extensions.setVisible
import app.prefs.setImageFromResource
import chatroom.ChatRoomFragmentArgs
import chatroom.ChatRoomSendClickListener
import chatroom.ScrollToLastMessageRunnable
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.analytic.model.Event
import id.belvotra.chatapi.data.dto.MessageType
import id.belvotra.chatapi.domain.model.chat.ChatMessageUi
import id.belvotra.chatapi.domain.model.room_detail.MatchmakingUserType
import id.belvotra.navigation.MsaNavigation
import id.belvotra.toolkit.extension.addMsTextWatcher
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import ui.binding.ChatBinding as XmatchmakingFragmentChatRoomBinding
import id.belvotra.xmatchmaking.domain.usecase.dormant_chat.DormantChatVariant
import app.matchmaking3.ToolbarProvider
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.adapter.ChatMessageAdapter
import id.belvotra.xmatchmaking.presentation.widgets.QuickChatView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import velnonix.BravomexListFilterConfig
import java.util.Locale

class ChatRoomFragment : BaseViewBindingFragment<XmatchmakingFragmentChatRoomBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Source of the dependency graph built in onAttach; only its analytics and remote config
     * providers are read here.
     */
    val injector = AppComponents

    /**
     * Scoped to the activity, so it outlives this fragment and keeps its message list across rooms
     * unless onCreate clears it.
     */
    val viewModel: ChatRoomViewModel by activityViewModels()
    val navArgsDelegate: ChatRoomFragmentArgs by navArgs()
    lateinit var analyticsUseCase: ChatRoomAnalytics
    /**
     * Built in onAttach from the remote config; the dormant-chat branch reads its remoteConfig to
     * choose which user types see the section.
     */
    lateinit var getDormantChatVariantUseCase: BravomexListFilterConfig
    lateinit var matchmakingDashboardActivity: ToolbarProvider
    lateinit var roomId: String
    lateinit var chatAdapter: ChatMessageAdapter
    /**
     * Non-null only while a refresh window is running, and onRefresh ignores further swipes during
     * that time.
     */
    var countDownTimer: CountDownTimer? = null

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmatchmakingFragmentChatRoomBinding
        get() = XmatchmakingFragmentChatRoomBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so both analytics and the dormant-chat config exist
        // before any observer can use them.
        val dependencies = injector.createAppComponent(requireContext())
        val analytics = dependencies.analyticsProvider.get()
        // Fails at once with a null-pointer error if the provider returned null, instead of
        // failing later inside the analytics wrapper.
        checkNotNullFromComponent(analytics)
        analyticsUseCase = ChatRoomAnalyticsImpl(analytics)
        val remoteConfig = dependencies.remoteConfigProvider.get()
        checkNotNullFromComponent(remoteConfig)
        getDormantChatVariantUseCase = BravomexListFilterConfig(remoteConfig, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchmakingDashboardActivity = requireActivity() as ToolbarProvider
        // An explicit "PARAM_KEY_ROOM_ID" argument takes priority, and the navigation args are
        // used only when that key is absent; roomId must be set before loadRoomDetail reads it.
        roomId = arguments?.getString("PARAM_KEY_ROOM_ID") ?: navArgsDelegate.roomId
        loadRoomDetail()

        // Because the view model is shared with the activity, this drops messages left from a
        // previously opened room before any observer renders them.
        viewModel.messageList.clear()
        viewModel.messages.value = ArrayList()
    }

    override fun setupToolbar() {
        matchmakingDashboardActivity.toolbar.apply {
            // Generic title until the room detail arrives, when the Success branch replaces it
            // with the recipient's name.
            setToolbarTitle("Message")
            attachToActivity(null)
        }
    }

    override fun setupUi() {
        // The watcher waits 200 ms after typing before it swaps the send icon, so a blank or
        // whitespace-only input shows the outline icon and real text shows the filled one.
        binding.createDiscussionBar.discussionInput.addMsTextWatcher(
            scope = viewLifecycleOwner.lifecycleScope,
            delayMillis = 200L
        ) { text ->
            if (text.trim().isNotEmpty()) {
                binding.createDiscussionBar.submitButton.setImageFromResource(com.ixtefen.ruma.R.drawable.ic_send)
            } else {
                binding.createDiscussionBar.submitButton.setImageFromResource(com.ixtefen.ruma.R.drawable.ic_send_outline)
            }
        }
        binding.createDiscussionBar.submitButton.setOnClickListener(ChatRoomSendClickListener(this@ChatRoomFragment))
        // The adapter calls this lambda to retry a message: the message is re-inserted with a
        // fresh timestamp under its existing clientId, then resent as the same request.
        chatAdapter = ChatMessageAdapter { message ->
            val request = message.toRequest()
            viewModel.upsertMessage(
                ChatMessageUi(
                    clientId = request.requestId,
                    senderId = message.senderId,
                    roomId = request.roomId,
                    content = request.data,
                    type = request.type.value,
                    timestamp = System.currentTimeMillis()
                )
            )
            // Launched in the view model's scope, so the resend continues even if this fragment's
            // view is destroyed first.
            viewModel.viewModelScope.launch {
                viewModel.retrySend(request)
            }
        }
        binding.chatRecyclerView.adapter = chatAdapter
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // A null list is skipped; every non-null update goes through renderMessages, which does
        // its own room filtering.
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            messages?.let(::renderMessages)
        }
        viewModel.quickChatState.observe(viewLifecycleOwner) { quickChatDTOState ->
            when (quickChatDTOState) {
                is ApiResult.Failure -> {
                    binding.quickChatView.isVisible = false
                }

                is ApiResult.Loading -> {
                    binding.quickChatView.isVisible = false
                }

                is ApiResult.Success -> {
                    // The panel appears only when the feature is enabled and the server returned
                    // at least one suggestion; Failure, Loading and an empty Success all hide it.
                    if (viewModel.isQuickChatEnabled && quickChatDTOState.data.chatMessages.isNotEmpty()) {
                        binding.quickChatView.isVisible = true
                        // The expanded or collapsed state is read from and written back to
                        // matchmakingSharedLocalData, so it carries over between visits.
                        binding.quickChatView.setExpanded(viewModel.matchmakingSharedLocalData.isLoggedIn())
                        binding.quickChatView.onVisibilityToggled = { isExpanded ->
                            viewModel.matchmakingSharedLocalData.setLoggedIn(isExpanded)
                            (analyticsUseCase as ChatRoomAnalyticsImpl).analytics.trackEvent(
                                Event(
                                    "FAQVisibilityToggle",
                                    mapOf(
                                        "visibility_state" to if (isExpanded) "expanded" else "collapsed",
                                        "room_id" to roomId
                                    )
                                )
                            )
                        }
                        // Tapping a suggestion sends its text as a message in this room and
                        // records which question was picked.
                        val quickChatAdapter = QuickChatView.QuickChatAdapter { item ->
                            viewModel.sendMessage(item, roomId)
                            (analyticsUseCase as ChatRoomAnalyticsImpl).analytics.trackEvent(
                                Event(
                                    "FAQSelected",
                                    mapOf(
                                        "question_detail" to item,
                                        "room_id" to roomId
                                    )
                                )
                            )
                        }
                        binding.quickChatView.binding.chatList.adapter = quickChatAdapter
                        quickChatAdapter.submitList(quickChatDTOState.data.chatMessages)
                        (analyticsUseCase as ChatRoomAnalyticsImpl).analytics.trackEvent(Event("FAQChatViewed"))
                    } else {
                        binding.quickChatView.isVisible = false
                    }
                }

                null -> {}
            }
        }
        // Collection pauses while the lifecycle is below STARTED, and collectLatest drops the
        // handling of an older state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.roomDetailState.collectLatest { state ->
                state.content?.also { response ->
                    binding.stateView.setVisible(false)
                    // The state view starts hidden for every non-null content and only Failure and
                    // Loading make it visible again; a null content changes nothing.
                    when (response) {
                        is ApiResult.Failure -> {
                            binding.stateView.apply {
                                // 477: no retry is offered for this error code
                                if (response.responseCode == 477) {
                                    showError(responseCode = response.responseCode)
                                } else {
                                    // Any other code shows the throwable and offers a retry that
                                    // repeats the full room-detail load.
                                    showError(response.throwable, response.responseCode)
                                    setOnRetryCallback {
                                        loadRoomDetail()
                                    }
                                }
                            }
                            binding.stateView.setVisible(true)
                        }

                        is ApiResult.Loading -> {
                            binding.stateView.setType(MsStateView.Type.LOADING)
                            binding.stateView.setVisible(true)
                        }

                        is ApiResult.Success -> {
                            val roomDetail = response.data

                            // set sender list
                            chatAdapter.senders = roomDetail.participants
                            // A full rebind is needed because every message row may depend on the
                            // sender list that just changed.
                            chatAdapter.notifyDataSetChanged()

                            // set current sender
                            roomDetail.participants
                                .filter { it.userId == viewModel.getUserId() }
                                .singleOrNull()
                                ?.also { originator ->
                                    chatAdapter.selectedSender = originator
                                    // Runs only when exactly one participant matches the current
                                    // user id; with none or several, no sender is set and no
                                    // history is requested.
                                    binding.createDiscussionBar.profilePicture.setState(
                                        BelvotraProfilePictureView.ProfilePictureState(
                                            BelvotraProfilePictureView.Avatar.UrlAvatar(originator.userImageUrl),
                                            BelvotraProfilePictureView.Badge.UrlBadge("", DefaultImageTransformation()),
                                            null
                                        )
                                    )
                                    // Clears the list before history is fetched, so messages from
                                    // an earlier load are not shown meanwhile.
                                    renderMessages(emptyList())
                                    viewModel.requestHistory(roomId)
                                }

                            // set toolbar
                            roomDetail.participants
                                .filter { it.userId != viewModel.getUserId() }
                                .singleOrNull()
                                ?.also { recipient ->
                                    val toolbar = matchmakingDashboardActivity.toolbar
                                    // singleOrNull means the recipient title is set only when
                                    // exactly one other participant exists, as in a one-to-one
                                    // room; otherwise the "Message" title stays.
                                    toolbar.setToolbarTitle(
                                        getString(
                                            R.string.xmatchmaking_chats_toolbar_title,
                                            recipient.userName
                                        )
                                    )
                                    toolbar.attachToActivity(null)
                                }

                            // A dormant room with no conversation template leaves the section's
                            // visibility as it was; only a non-dormant room explicitly hides it.
                            if (roomDetail.isDormant) {
                                val template = roomDetail.conversationTemplates.firstOrNull()
                                if (template != null) {
                                    // The template type is matched by upper-cased enum name, so
                                    // "as_bravomex_matchmaking" gives AS_BRAVOMEX_MATCHMAKING, and
                                    // any unmatched text gives UNKNOWN.
                                    val templateType: MatchmakingUserType =
                                        MatchmakingUserType.entries.firstOrNull { it.name == template.type.uppercase() } ?: MatchmakingUserType.UNKNOWN
                                    val recipient: String = template.to
                                    val message: String = template.text

                                    // The remote config value is upper-cased before matching, so
                                    // "bravomex_only" selects BRAVOMEX_ONLY.
                                    val variantName = getDormantChatVariantUseCase.remoteConfig
                                        .getString("matchmaking_dormant_chat_section_visibility")
                                        .uppercase(Locale.getDefault())
                                    // Any value that matches no variant name falls back to BOTH.
                                    val bravomexListFilterConfig =
                                        DormantChatVariant.Type.entries.firstOrNull { it.name == variantName } ?: DormantChatVariant.Type.BOTH

                                    // With BOTH, either user type shows the section. With BRAVOMEX
                                    // or ZALVATRO, only that type does. Any other variant hides it.
                                    val sections = when (bravomexListFilterConfig) {
                                        DormantChatVariant.Type.BOTH -> {
                                            templateType == MatchmakingUserType.AS_BRAVOMEX_MATCHMAKING ||
                                            templateType == MatchmakingUserType.AS_ZALVATRO_MATCHMAKING
                                        }

                                        DormantChatVariant.Type.BRAVOMEX_ONLY -> {
                                            templateType == MatchmakingUserType.AS_BRAVOMEX_MATCHMAKING
                                        }

                                        DormantChatVariant.Type.ZALVATRO_ONLY -> {
                                            templateType == MatchmakingUserType.AS_ZALVATRO_MATCHMAKING
                                        }

                                        else -> false
                                    }
                                    // Visibility uses only the variant and the type; for example,
                                    // BRAVOMEX_ONLY with an AS_ZALVATRO_MATCHMAKING template hides
                                    // the section.
                                    binding.sectionView.isVisible = sections

                                    val waSectionView = binding.sectionView
                                    // This when has no else branch, so as an expression it must
                                    // cover every MatchmakingUserType entry; these three are all
                                    // of them.
                                    val userTypeLabel = when (templateType) {
                                        MatchmakingUserType.AS_BRAVOMEX_MATCHMAKING ->
                                            waSectionView.context.getString(R.string.xmatchmaking_user_type_bravomex)

                                        MatchmakingUserType.AS_ZALVATRO_MATCHMAKING ->
                                            waSectionView.context.getString(R.string.xmatchmaking_user_type_zalvatro)

                                        MatchmakingUserType.UNKNOWN -> {
                                            // For UNKNOWN the section's own root is hidden and no
                                            // text or click handler is set.
                                            waSectionView.binding.root.isVisible = false
                                            null
                                        }
                                    }
                                    if (userTypeLabel != null) {
                                        waSectionView.binding.tvText.text = waSectionView.context
                                            .getString(R.string.xmatchmaking_wa_section_desc, userTypeLabel)
                                        waSectionView.binding.btnAction.text = waSectionView.context
                                            .getString(R.string.xmatchmaking_wa_section_button, userTypeLabel)
                                        // The button opens an external chat with the template's
                                        // recipient and prefilled text, then records whether the
                                        // clicking user created the room.
                                        waSectionView.binding.btnAction.setOnClickListener {
                                            with(MsaNavigation) { requireActivity().openWhatsAppChat(recipient, message) }
                                            (analyticsUseCase as ChatRoomAnalyticsImpl).analytics.trackEvent(
                                                Event(
                                                    "DormantOptionClicked",
                                                    mapOf(
                                                        "user_id" to viewModel.getUserId(),
                                                        "room_owner" to (viewModel.getUserId() == roomDetail.creatorId)
                                                    )
                                                )
                                            )
                                        }
                                    }
                                    // The dormant section and the quick-chat panel are not shown
                                    // together: showing the section hides the panel, and the two
                                    // "loaded" and "viewed" events are tracked together.
                                    if (sections) {
                                        binding.quickChatView.isVisible = false
                                        (analyticsUseCase as ChatRoomAnalyticsImpl).analytics.trackEvent(
                                            Event("DormantOptionLoaded", mapOf("room_id" to roomDetail.id))
                                        )
                                        (analyticsUseCase as ChatRoomAnalyticsImpl).analytics.trackEvent(
                                            Event(
                                                "DormantOptionViewed",
                                                mapOf(
                                                    "user_id" to viewModel.getUserId(),
                                                    "room_owner" to (viewModel.getUserId() == roomDetail.creatorId)
                                                )
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Ensures a room that stopped being dormant does not keep a
                                // section shown by an earlier state.
                                binding.sectionView.isVisible = false
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // A swipe during an active window only shows the spinner; no second history request is
        // made.
        if (countDownTimer != null) return

        // Runs for 5 s with ticks ignored, so the spinner is cleared no later than then even if no
        // messages arrive.
        countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onTick(p0: Long) {}

            override fun onFinish() {
                binding.refreshLayout.isRefreshing = false
                // Resetting the field to null is what allows the next swipe to request history
                // again.
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }.start()

        // The spinner is also cleared by renderMessages, so a fast response ends it before the
        // timer does.
        viewModel.requestHistory(roomId)
    }

    fun loadRoomDetail() {
        // The id is copied before launching, so the coroutine uses the room id as it was at call
        // time.
        val id = roomId
        // Used both from onCreate and from the error view's retry callback; the result arrives
        // through roomDetailState, not as a return value.
        viewModel.viewModelScope.launch {
            viewModel.getRoomDetail(id)
        }
    }

    fun renderMessages(messageList: List<ChatMessageUi>) {
        // Only this room's messages are displayed. The empty view shows when none match, even if
        // messageList is not empty.
        val messages = messageList.filter { it.roomId == roomId }

        // The empty view and the list are always toggled as opposites based on the filtered list.
        binding.emptyView.root.setVisible(messages.isEmpty())
        binding.chatRecyclerView.setVisible(messages.isNotEmpty())

        // An empty input skips the list update and the room summary and only reaches the spinner
        // reset at the end.
        if (messageList.isNotEmpty()) {
            val lastMessage = messageList.lastOrNull()
            if (lastMessage != null) {
                // The room summary receives the last entry's room id, text and timestamp, with
                // null id or content passed as empty strings.
                viewModel.updateRoom(
                    lastMessage.roomId.orEmpty(),
                    lastMessage.content.orEmpty(),
                    lastMessage.timestamp
                )
            }
            // A new list copy is handed to the adapter so later changes to the caller's list do
            // not alter what was submitted.
            chatAdapter.submitList(messages.toList())
            with(binding.chatRecyclerView) {
                adapter?.notifyDataSetChanged()
                // No auto-scroll while refreshing, so loading older history does not jump the view
                // to the bottom; otherwise the scroll runs 100 ms later, after the list has been
                // laid out.
                if (!binding.refreshLayout.isRefreshing) {
                    postDelayed(ScrollToLastMessageRunnable(this, ArrayList(messages)), 100)
                }
            }

            // true when the last message of this room is less than 60 seconds old
            val isMessageModerated = (messages.lastOrNull()?.let {
                (System.currentTimeMillis() / 1000).toInt() - (it.timestamp / 1000).toInt() < 60
            } ?: false)

            // A recent message in this room removes the dormant section and, when quick chat is
            // enabled, shows the quick-chat panel in its place.
            if (binding.sectionView.isVisible && isMessageModerated) {
                binding.sectionView.isVisible = false
                if (viewModel.isQuickChatEnabled) {
                    binding.quickChatView.isVisible = true
                }
            }
        }
        // Runs for every call, including the empty list rendered before history is requested, so
        // any active pull-to-refresh spinner always stops here.
        binding.refreshLayout.isRefreshing = false
    }

    companion object {
        /**
         * The request id is the message's clientId. Null fields become "". Any text other than
         * "TEXT" or "IMAGE" maps to UNDEFINED.
         */
        private fun ChatMessageUi.toRequest(): ChatRequest = ChatRequest(
            requestId = this.clientId ?: "",
            roomId = this.roomId ?: "",
            type = when (this.type) {
                "TEXT" -> MessageType.TEXT
                "IMAGE" -> MessageType.IMAGE
                else -> MessageType.UNDEFINED
            },
            data = this.content ?: ""
        )
    }
}
