/*
 * Shows the user's chat rooms as a list, keeps each row's last message up to date, and opens a
 * chat room when a row is tapped. onAttach builds a ViewModelFactory from a map of providers and
 * uses it to create the list view model, so it must run before setupSubscriber or fetchRoomList
 * touch `viewModel`. onResume sets the toolbar and requests the current page. The view model's
 * state stream then drives the loading, error, empty and list views. A ChatRoomViewModel shared
 * across the activity supplies the latest message for each room, and that message patches the
 * matching row.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.room_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.internal.MapBuilder
import com.ixtefen.ruma.xmatchmaking.R
import app.component.AppComponents
import app.chat.di.ChatRepositoryFactory
import extensions.setVisible
import matchmaking.chatroom.RoomModel
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import ui.binding.RoomListBinding as XmatchmakingFragmentChatRoomListBinding
import app.chatroom.ChatRoomListViewModel as RoomListViewModel
import app.chatroom.ChatRoomComparator
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import kotlinx.coroutines.launch
import id.belvotra.xmatchmaking.presentation.MatchMakingMainViewModel
import app.matchmaking3.ToolbarProvider
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.collectLatest
import app.mapping.ApiResult
import roomadapter.ChatRoomListListener
import app.chatroom2.ChatRoomSection
import app.chatroom2.ChatRoomTimeComparator
import roomtype.ChatRoomTypeProvider
import app.click.EndlessScrollListener
import app.util4.AppUtils
import app.di11.ViewModelFactory

class ChatRoomListFragment : BaseViewBindingFragment<XmatchmakingFragmentChatRoomListBinding>(),
    ChatRoomListListener {
    val appComponentHolder = AppComponents
    /**
     * Stays null until onAttach assigns it, which is why it is read there with !!.
     */
    var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Assigned in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RoomListViewModel
    lateinit var scrollListener: EndlessScrollListener
    lateinit var roomListAdapter: ChatRoomSection
    lateinit var matchmakingDashboardActivity: ToolbarProvider
    /**
     * Set to true only while the last collected state is Loading.
     */
    var isLoading = false
    /**
     * Taken from the pagination of a non-empty Success and false when pagination is null; an empty
     * result leaves the previous value in place.
     */
    var hasNextPage = false
    /**
     * This class only reads the page number and passes it unchanged to fetchRoomList.
     */
    var currentPage = 1
    /**
     * Built once, on first access in setupSubscriber, then reused by every adapter created later.
     */
    val chatRoomType by lazy {
        ChatRoomTypeProvider()
    }

    /**
     * Scoped to the activity rather than this fragment, so other fragments of the same activity
     * can share its messages and history requests.
     */
    val chatRoomViewModel by activityViewModels<ChatRoomViewModel>()

    override fun setupUi() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(requireContext()) {
            val appComponent = appComponentHolder.createAppComponent(this)
            val matchmakingComponent = appComponent

            val roomListViewModelFactory = ChatRepositoryFactory(
                matchmakingComponent.roomListUseCaseProvider,
                matchmakingComponent.preferenceStoreProvider
            )

            // The capacity of 3 matches the three entries; ViewModelFactory finds the right
            // provider using the ViewModel class as the key.
            val matchmakingModules = MapBuilder.newMapBuilder<Class<out ViewModel>, Provider<ViewModel>>(3).apply {
                put(MatchMakingMainViewModel::class.java, matchmakingComponent.matchMakingMainViewModelProvider)
                put(ChatRoomViewModel::class.java, matchmakingComponent.chatRoomViewModelProvider)
                put(RoomListViewModel::class.java, roomListViewModelFactory as Provider<ViewModel>)
            }.build()

            viewModelFactory = ViewModelFactory(matchmakingModules)
            // The owner is the fragment, not the Context from `with`, so this view model lives
            // only as long as the fragment.
            viewModel = ViewModelProvider(this@ChatRoomListFragment, viewModelFactory!!).get(
                RoomListViewModel::class.java
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity has to implement ToolbarProvider, or this cast throws.
        matchmakingDashboardActivity = requireActivity() as ToolbarProvider
    }

    override fun setupToolbar() {
        matchmakingDashboardActivity.toolbar.apply {
            setToolbarTitle(getString(R.string.xmatchmaking_mum_matchmaking))
            attachToActivity(null)
        }
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // A new adapter with an empty list is created on each call, and it is filled only by a
        // Success state.
        roomListAdapter = ChatRoomSection(
            typeProvider = chatRoomType,
            dataSource = mutableListOf()

        ).apply {
            setUserClickListener(this@ChatRoomListFragment)
        }

        val layoutManager = LinearLayoutManager(requireContext())
        // Receives the fragment itself along with the layout manager.
        scrollListener = ChatRoomScrollListener(layoutManager, this)

        binding.roomRecyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = roomListAdapter

            // disable item animations
            itemAnimator = null

            addOnScrollListener(scrollListener)
        }

        // Collection pauses while the view lifecycle is below STARTED.
        safeViewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collectLatest {
                // States whose content was already handled come back null and are skipped, so a
                // state is never applied twice.
                val state = it.getContentIfNotHandled() ?: return@collectLatest
                // Every view is hidden first and each branch then shows only what it needs;
                // stateView stays visible for Loading and Failure.
                binding.roomRecyclerView.setVisible(false)
                binding.stateView.setVisible(state !is ApiResult.Success)
                binding.emptyState.root.setVisible(false)


                isLoading = state is ApiResult.Loading

                when {
                    isLoading -> {
                        binding.stateView.setType(MsStateView.Type.LOADING)
                    }

                    state is ApiResult.Success -> {
                        val data = state.data
                        val hasData = data.roomList.isNotEmpty()

                        binding.emptyState.root.setVisible(!hasData)
                        binding.roomRecyclerView.setVisible(
                            hasData
                        )

                        if (hasData) {
                            // Removes any participant whose userId equals the stored phone number,
                            // or equals "" when none is stored. For example, participants [A, me]
                            // become [A].
                            val roomsWithoutCurrentUserAsFirstMember = data.roomList.map { room ->
                                room.copy(
                                    chatRoomsParticipants = room.chatRoomsParticipants.filterNot { participant ->
                                        participant.userId == viewModel.pref.getPhoneNumber() ?: ""
                                    }
                                )
                            }.toMutableList()

                            roomsWithoutCurrentUserAsFirstMember.sortWith(ChatRoomComparator())

                            with(roomListAdapter) {
                                // Clearing before adding replaces the list, so a later page
                                // overwrites the rows instead of appending to them.
                                clear()
                                addItems(roomsWithoutCurrentUserAsFirstMember)
                            }
                            // Updated only when data is present.
                            hasNextPage = data.pagination?.hasNextPage ?: false

                            // Sends one history request per room, and the results come back
                            // through `messages` below.
                            roomsWithoutCurrentUserAsFirstMember.forEach { room ->

                                chatRoomViewModel.requestLatestHistory(room.id)
                            }
                        }
                    }

                    state is ApiResult.Failure -> {
                        binding.stateView.apply {
                            showError(state.throwable)
                            // A retry asks again for the same currentPage.
                            setOnRetryCallback {
                                fetchRoomList()
                            }
                        }
                    }
                }

            }
        }

        // updateRoom runs for every message, even when no row matches its sender.
        chatRoomViewModel.messages.observe(viewLifecycleOwner) { messages ->
            messages?.forEach { message ->
                // Update ViewModel
                chatRoomViewModel.updateRoom(
                    message.senderId ?: "",
                    message.content ?: "",
                    message.timestamp
                )

                // Update List UI
                roomListAdapter.apply {
                    // 1. Convert to mutable list
                    val currentList = content.toMutableList()

                    // 2. Find index of the room that needs update
                    val index = currentList.indexOfFirst { it.id() == message.senderId }

                    // A row changes only if its id() equals the message's senderId. For example,
                    // with rows [r1, r2] and senderId r2, only r2 is updated and then the list is
                    // re-sorted.
                    if (index != -1) {
                        // 3. Replace with updated copy
                        val oldItem = currentList[index] as RoomModel
                        // The cast throws if the matched item is not a RoomModel.
                        currentList[index] = oldItem.copy(
                            lastMessage = message.content ?: "",
                            lastMessageTime = message.timestamp
                        )

                        // 4. Sort using the Time Comparator
                        currentList.sortWith(ChatRoomTimeComparator())

                        // 5. Assign back to update Adapter data
                        roomListAdapter.content = currentList

                        // 6. Force refresh
                        refresh()
                    }
                }
            }
        }
    }

    fun fetchRoomList() {
        // Runs in the fragment's lifecycleScope, not the view's, so the request is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch { viewModel.fetchRoomList(currentPage) }
    }

    /**
     * The list is fetched on every resume, including when the user returns from a chat room.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
        fetchRoomList()
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> XmatchmakingFragmentChatRoomListBinding
        get() = XmatchmakingFragmentChatRoomListBinding::inflate

    /**
     * The destination reads the room id from the "roomId" argument.
     */
    override fun onRoomClicked(roomModel: RoomModel) {
        val roomId = roomModel.id
        AppUtils.findNavController(this).navigate(
            R.id.actionToChatRoomFragment,
            Bundle().apply { putString("roomId", roomId) })
    }

}
