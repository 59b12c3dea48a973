/*
 * Shows a searchable, paged list of previous members from which the user picks people to add to a
 * group, capped by the shared view model's period count. The fragment-scoped
 * PreviousMemberViewModel loads pages and keeps the picked members, and observing its state and
 * list LiveData drives the loading, error, empty and list views. Picks are also mirrored into the
 * activity-scoped GarveroSharedViewModel, so other screens of the same activity see them. onAttach
 * must run before anything else here, because it creates both view models and the analytics
 * tracker that every later callback uses. Search text is debounced and then fed back into the same
 * refresh path as pull-to-refresh and retry.
 */
package id.belvotra.xarisanv2.presentation.page.previousmember

import analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.ixtefen.ruma.xarisanv2.R
import pelvaro.GarveroComponent
import extensions.clearKeyboard
import extensions.setVisible
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.recyclerview.DefaultLoadMoreListAdapter
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentPreviousMemberBinding
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.utils.utility.AddContactNavSource
import app.di14.AppComponents
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.ClickDispatcher
import app.listeners.OptionClickListener
import memberlist.ContactDraftDirections
import decoration.DividerDecoration
import memberlist.PreviousMemberListRunnable
import memberlist.PreviousMemberScrollListener
import memberlist.PreviousMemberState
import memberlist.RefreshListener
import app.dispatch.PhoneNumberId
import app.click.EndlessScrollListener

@SuppressLint("NotifyDataSetChanged")
class PreviousMemberFragment : BaseViewBindingFragment<Xarisanv2FragmentPreviousMemberBinding>(), DefaultLoadMoreListAdapter.Interaction {
    private val injector = AppComponents

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: PreviousMemberViewModel
    internal lateinit var sharedViewModel: GarveroSharedViewModel
    private lateinit var eventAnalytics: AnalyticsTracker

    private var refreshJob: EndlessScrollListener? = null
    private var searchKeyword: String? = null
    /**
     * A tap toggles the member. It counts as picked when viewModel.previousMembers already holds
     * an entry with the same phone number. A new pick must pass PhoneNumberId.belongsId on the
     * cleaned number and stay under the cap. For example, with periodCount 10, previousMemberCount
     * 4 and selectedCount 6, currentCount is 10, so the tap only shows the max-member toast.
     */
    private val onMemberItemClickListener: (member: Member) -> Unit = {
        val selectedMembers = viewModel.previousMembers.value.orEmpty()
        val currentCount = previousMemberCount + selectedCount
        val maxMember = getSharedViewModel().periodCount()
        if (selectedMembers.firstOrNull { memberData ->
                memberData.phoneNumber == it.phoneNumber
            } != null) {
            // unselect
            viewModel.unselectMember(it)
            // Unselecting passes true and selecting passes false, so the shared temp list stays in
            // step with the local selection.
            getSharedViewModel().setTempSelectedMembersByPrevMember(it, true)
        } else {
            // select
            val normalizedNumber = PhoneNumberId.cleanNumber(it.phoneNumber)
            if (!PhoneNumberId.belongsId(normalizedNumber)) {
                Toast.makeText(activity, R.string.alert_dialog_wrong_number, Toast.LENGTH_SHORT).show()
            } else {
                if (currentCount >= maxMember) {
                    Toast.makeText(activity, getString(R.string.xarisanv2_max_group_member, maxMember), Toast.LENGTH_SHORT).show()
                } else {
                    // The member object is changed in place: its number is stored as "+62"
                    // followed by the cleaned digits, and this happens before it is handed to both
                    // view models.
                    it.phoneNumber = "+62$normalizedNumber"
                    viewModel.selectMember(it)
                    getSharedViewModel().setTempSelectedMembersByPrevMember(it, false)
                }
            }
        }
    }
    /**
     * Taken from the shared numberOfAddedMember in onResume and added to the list size for the cap
     * checks.
     */
    private var selectedCount = 0
    /**
     * Size of the shared tempSelectedMembers, kept up to date by its observer in setupSubscriber.
     */
    private var previousMemberCount = 0

    /**
     * Lazy, so the adapter and its click lambda are built on first use, after onAttach has created
     * the view models the lambda reads.
     */
    internal val previousMemberAdapter by lazy {
        PreviousMemberListAdapter(onMemberItemClickListener)
    }
    internal val loadMoreAdapter by lazy { DefaultLoadMoreListAdapter(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component must be an GarveroComponent, or the cast throws here.
        val module = injector.getComponent(context) as GarveroComponent
        viewModelFactory = module.viewModelFactory()
        eventAnalytics = module.analyticsTracker.get()

        // Scoped to this fragment, while the shared model below is scoped to the activity and so
        // outlives this screen.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(PreviousMemberViewModel::class.java)

        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GarveroSharedViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is bound to this fragment's lifecycle, so back presses are only intercepted
        // while the fragment is active. In that case they clear the shared selection instead of
        // popping straight away.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearSelectionAndGoBack()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Read again on each resume because other screens can change the added-member count while
        // this one is in the back stack.
        selectedCount = getSharedViewModel().numberOfAddedMember().value ?: 0
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.previousMembersState.observe(viewLifecycleOwner) {
            // Null states are ignored.
            it ?: return@observe
            when (it) {
                is PreviousMemberState.Loading -> {
                    binding.btnGatherMember.setVisible(false)
                    binding.stateView.setVisible(true)
                    binding.stateView.setType(MsStateView.Type.LOADING)
                }

                is PreviousMemberState.Error -> {
                    binding.btnGatherMember.setVisible(true)
                    binding.swipeRefresh.isRefreshing = false

                    binding.stateView.apply {
                        setOnRetryCallback {
                            refreshPreviousMember()
                        }
                        showError(it.failure.throwable, it.failure.responseCode, it.failure.message)
                    }.isVisible = true
                }

                is PreviousMemberState.PreviousMemberSuccess -> {
                    binding.swipeRefresh.isRefreshing = false

                    // An empty result with no keyword means there is no previous member at all, so
                    // the user is sent straight to the contact-add flow. An empty search result
                    // only shows the empty state.
                    if (it.members.isEmpty()) {
                        if (searchKeyword.isNullOrEmpty()) {
                            // redirect to add member
                            getSharedViewModel().addContactNavSource = AddContactNavSource.GARVERO_DASHBOARD
                            findNavController().navigateSafe(ActionOnlyNavDirections(R.id.actionPreviousMemberToContactAddPopUpToGarveroDahboard))
                        } else {
                            // empty state
                            binding.btnGatherMember.setVisible(true)
                            binding.stateView.apply {
                                setType(MsStateView.Type.EMPTY)
                            }.isVisible = true
                        }
                    } else {
                        val previousMemberList = viewModel.previousMembers.value
                        val count = previousMemberList?.size ?: 0
                        // The gather button stays visible only while the loaded list is smaller
                        // than the period count.
                        binding.btnGatherMember.setVisible(count < getSharedViewModel().periodCount())

                        binding.stateView.setVisible(false)

                        // Posted to the RecyclerView's message queue, so the runnable runs after
                        // the current frame rather than inside the observer callback.
                        binding.rvMember.post(PreviousMemberListRunnable(this, it))

                        // track previous member list viewed
                        eventAnalytics.trackEvent(Event("GarveroPreviousMemberPageViewed"))
                    }
                }
            }
        }

        viewModel.previousMembers.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The whole list is replaced and fully redrawn, which is why the class suppresses the
            // NotifyDataSetChanged lint.
            previousMemberAdapter.members = it
            previousMemberAdapter.notifyDataSetChanged()
            binding.toolbar.setShowSearchView(it.isNotEmpty())
            // The toolbar is attached again after each change to the search-view visibility.
            binding.toolbar.attachToActivity(null)

            val count = it.size
            // For example, 3 listed members plus 2 already added against a period count of 6 gives
            // 5 < 6, so the button shows. At 4 plus 2 it hides.
            binding.btnGatherMember.setVisible(count + selectedCount < getSharedViewModel().periodCount())
        }

        // Both observers discard the values they receive. Their only effect is keeping these
        // LiveData sources observed for the view's lifetime.
        getSharedViewModel().numberOfAddedMember().observe(viewLifecycleOwner, SelectedCountObserver())
        getSharedViewModel().groupRegistrationLiveData.observe(viewLifecycleOwner, GroupRegistrationObserver())
        getSharedViewModel().tempSelectedMembers.observe(viewLifecycleOwner) {
            it ?: return@observe
            previousMemberCount = it.size
            binding.toolbar.setShowSearchView(it.isNotEmpty())
            binding.toolbar.attachToActivity(null)
        }
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIconRes(2131231146)
            setNavigationClickListener(ClickDispatcher(this@PreviousMemberFragment, 3))
            setToolbarTitle(getString(R.string.xarisanv2_add_previous_member))
            setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), com.ixtefen.ruma.R.color.background_card))

            // set action on next button
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // Going forward clears the draft and marks the contact source as cleared. The next
            // time setupUi runs, it then resets the selection instead of restoring it.
            setActionText(getString(R.string.next)) {
                requireActivity().clearKeyboard()
                getSharedViewModel().clearDraft()
                getSharedViewModel().addContactNavSource = AddContactNavSource.NO_SOURCE
                getSharedViewModel().setContactSourceCleared(true)

                findNavController()
                    .navigateSafe(ContactDraftDirections(""))
            }

            setShowSearchView(false)
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(activity as AppCompatActivity)
        }
    }

    fun clearSelectionAndGoBack() {
        requireActivity().clearKeyboard()
        getSharedViewModel().addContactNavSource = AddContactNavSource.NO_SOURCE
        getSharedViewModel().setContactSourceCleared(true)
        // The shared temp selection is emptied before popping, so no half-made picks survive
        // leaving the screen.
        getSharedViewModel().tempSelectedMembers.value = listOf()
        findNavController().popBackStack()
    }

    override fun setupUi() {
        binding.btnGatherMember.setVisible(false)

        binding.stateView.setVisible(true)
        binding.stateView.setType(MsStateView.Type.LOADING)

        // When the source has not been cleared, the earlier picks are restored from the shared
        // temp list. Entries of type HAVE_NO_DATA and entries that came from contacts are left
        // out. Otherwise the view model's selection starts empty.
        if (!getSharedViewModel().getContactSourceCleared())
        {
            // keep only members that have data and are not from the contact list
            val previousMembers = arrayListOf<Member>()
            if (getSharedViewModel().tempSelectedMembers.value != null)
            {
                // Unchecked cast of the LiveData value. It is guarded only against null by the
                // check above.
                val members = getSharedViewModel().tempSelectedMembers.value as List<Member>
                for (member in members)
                {
                    if (member.type != Member.Type.HAVE_NO_DATA && !member.isContact)
                    {
                        previousMembers.add(member)
                    }
                }
            }
            viewModel.reselectPreviousMember(previousMembers)
            previousMemberAdapter.apply {
                members = previousMembers
                notifyDataSetChanged()
            }
        } else {
            viewModel.resetSelectedMembers()
        }

        val searchMemberWatcher = object : TextWatcher {
            var searchJob: Job? = null

            // Each edit cancels the pending search job, so together with the 500 ms delay in
            // searchMember only the last text after a pause is queried.
            override fun afterTextChanged(s: Editable?) {
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    searchMember(s)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        binding.searchMember.addTextChangedListener(searchMemberWatcher)

        val resource = resources
        val divider = ResourcesCompat.getDrawable(resource, com.ixtefen.ruma.R.drawable.item_gray_divider, null)
            ?.let { DividerDecoration(it) }
        with(binding.rvMember) {
            setHasFixedSize(true)
            // The load-more adapter sits after the member adapter, so its footer row follows the
            // last member.
            adapter = ConcatAdapter(previousMemberAdapter, loadMoreAdapter)

            // The scroll listener is added only if a layout manager is already set, and it is kept
            // in refreshJob so refreshes can reset it.
            layoutManager?.let {
                addOnScrollListener(
                    PreviousMemberScrollListener(it, this@PreviousMemberFragment).also { listener ->
                        refreshJob = listener
                    }
                )
            }
            divider?.let { addItemDecoration(it) }
        }

        with(binding.swipeRefresh) {
            setOnRefreshListener(RefreshListener(this@PreviousMemberFragment))
        }
        // The first load uses an empty keyword because nothing has been typed yet.
        viewModel.refreshPreviousMember(searchKeyword.orEmpty())

        binding.btnGatherMember.setOnClickListener(OptionClickListener(this@PreviousMemberFragment, 6))
    }

    fun refreshPreviousMember() {
        // The endless-scroll listener is reset before the list is requested again with the current
        // keyword, or an empty string when there is none.
        refreshJob?.resetState()
        viewModel.refreshPreviousMember(searchKeyword.orEmpty())
    }

    internal suspend fun searchMember(s: Editable?) {
        // Suspends first, so a cancel from the next keystroke drops this call before it queries
        // anything.
        delay(500L)
        // only query the search keyword when the search value is empty or has 3 or more characters
        if (s != null && (s.toString().isEmpty() || s.toString().length >= 3)) {
            searchKeyword = s.toString()
            refreshPreviousMember()
        }
    }

    class SelectedCountObserver<T> : Observer<T> {
        override fun onChanged(value: T) {
            // the value is not used; observing keeps the live data active
            value ?: return
        }
    }

    class GroupRegistrationObserver<T> : Observer<T> {
        override fun onChanged(value: T) {
            // the value is not used; observing keeps the live data active
            value ?: return
        }
    }

    override val _vbInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        root: Boolean
    ) -> Xarisanv2FragmentPreviousMemberBinding
        get() = Xarisanv2FragmentPreviousMemberBinding::inflate

    /**
     * Called from the load-more footer, and it asks for the next page with the same keyword as the
     * current list.
     */
    override fun onRetry() {
        viewModel.loadMore(searchKeyword.orEmpty())
    }

    fun getSharedViewModel(): GarveroSharedViewModel {
        return sharedViewModel
    }
}
