/*
 * Shows one paginated list of leader profiles, with the list kind and its identifier taken from
 * intent extras. onCreate picks one of four injected BriteRiaListDataObserver view models by
 * LeaderListDisplayType and gets the adapter from it. It then observes the view model's LiveData
 * to drive the adapter, the progress bar and the empty view. Each onResume clears the list and
 * loads the first page. Later pages load when the adapter calls back through onMessage.
 */
package id.belvotra.social.view.leader_list

import id.belvotra.referral.presentation.referralfragment.ObserverDispatcher
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.BriteRiaListBinding
import app.callback3.FollowersListDataObserver
import app.callback3.FollowingListDataObserver
import app.callback3.MessageCallback
import app.callback3.ReactionProfileListDataObserver
import androidx.core.content.ContextCompat as ContextColorCompat
import app.logging.ViewUtils
import tracking.ScreenTrackingEvents
import community.profile.CommunityBriteRiaListObserver
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRiaListInfo
import id.belvotra.social.R
import id.belvotra.social.models.login.LoadingStatus
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.social.view.leader_profile.LeaderProfilesViewAdapter
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import javax.inject.Inject
import dagger.android.AndroidInjection

/**
 * Acts as the adapter's MessageCallback, so the adapter can ask for further pages.
 */
class BriteRiaListActivity : BaseNavigationActivity(), MessageCallback {
    @Inject
    lateinit var likeReactionsBriteRiaListDataObserver: ReactionProfileListDataObserver

    @Inject
    lateinit var communityMembersBriteRiaListDataObserver: CommunityBriteRiaListObserver

    @Inject
    lateinit var followerBriteRiaListDataObserver: FollowersListDataObserver

    @Inject
    lateinit var followingBriteRiaListDataObserver: FollowingListDataObserver

    lateinit var binding: BriteRiaListBinding
    lateinit var leaderListTypeIdentifier: String
    var originScreen: String? = null
    /**
     * The type and identifier extras are both required: if either is absent, its lateinit field
     * stays unset and the first read in onCreate or onResume throws.
     */
    lateinit var leaderListDisplayType: LeaderListDisplayType
    /**
     * Passed to the adapter as its max preview count; while above zero it keeps the empty view
     * hidden. It is 0 when the extra is missing.
     */
    var leaderListCount: Int = DEFAULT_COUNT

    lateinit var leadersProfilesViewAdapter: LeaderProfilesViewAdapter

    lateinit var leaderProfilesListObserver: BriteRiaListDataObserver

    companion object {
        private const val DEFAULT_COUNT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the when below reads the injected observers.
        AndroidInjection.inject(this)
        binding =
            BriteRiaListBinding.bind(layoutInflater.inflate(R.layout.activity_reaction_leader_profile,
                null,
                false))

        setContentView(binding.root)
        val displayType = intent.getStringExtra("EXTRA_ACTION_LEADER_LIST_TYPE")
        displayType?.let {
            // valueOf needs an exact constant name: "Likes" works, "likes" throws
            // IllegalArgumentException.
            leaderListDisplayType = LeaderListDisplayType.valueOf(it)
        }
        val displayTypeIdentifier = intent.getStringExtra("EXTRA_LEADER_LIST_TYPE_IDENTIFIER")
        displayTypeIdentifier?.let {
            leaderListTypeIdentifier = it
        }
        val intentOriginScreen = intent.getStringExtra("EXTRA_ACTION_ORIGIN_SCREEN")
        intentOriginScreen?.let {
            originScreen = intentOriginScreen
        }
        leaderListCount = intent.getIntExtra("EXTRA_ACTION_LEADER_LIST_COUNT", DEFAULT_COUNT)

        // As an expression this when is exhaustive, so a new LeaderListDisplayType needs an
        // observer here or the code stops compiling.
        leaderProfilesListObserver = when (leaderListDisplayType) {
            LeaderListDisplayType.Likes -> likeReactionsBriteRiaListDataObserver
            LeaderListDisplayType.CommunityMember -> communityMembersBriteRiaListDataObserver
            LeaderListDisplayType.Follower -> followerBriteRiaListDataObserver
            LeaderListDisplayType.Following -> followingBriteRiaListDataObserver
        }

        leadersProfilesViewAdapter =
            leaderProfilesListObserver.createLeaderProfilesAdapter(this, leaderListCount)
        binding.reactionLeaderProfiles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.reactionLeaderProfiles.adapter = leadersProfilesViewAdapter

        // Each page goes to the adapter (the shared observer's leader-list kind).
        leaderProfilesListObserver.briteRiaListInfo.observe(this, ObserverDispatcher(this, 1))

        binding.toolbar.run {
            // The int from getMaxPreviewCount is handed to getString, so it is used as a string
            // resource id for the title.
            setToolbarTitle(getString(leadersProfilesViewAdapter.getMaxPreviewCount()))
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setNavigationClickListener {
                finish()
            }
            setToolbarBackgroundColor(ContextColorCompat.getColor(this@BriteRiaListActivity,
                R.color.background_card))
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(this@BriteRiaListActivity)
        }

        leaderProfilesListObserver.loadingState.observe(this) {
            when (it) {
                LoadingStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                // SUCCESS and ERROR both hide the spinner, so a failed load leaves the current
                // list showing.
                LoadingStatus.SUCCESS, LoadingStatus.ERROR -> binding.progressBar.visibility =
                    View.GONE
            }
        }

        // The empty view is shown only once loading has finished and the list has no entries.
        leaderProfilesListObserver.dataLoading.observe(this) { isLoading ->
            if (isLoading) {
                binding.loadingView.visibility = View.GONE
            } else {
                // This reads the count from the intent, not the loaded list. A count of 0 shows
                // the empty view once loading stops, while 5 keeps it hidden even if no profiles
                // came back.
                if (leaderListCount > 0) {
                    binding.loadingView.visibility = View.GONE
                } else {
                    binding.loadingView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.trackScreen(this, ScreenTrackingEvents.BriteRiaList.screen)
        // Reset to an empty, non-null list because loadLeaderProfiles appends to whatever is
        // present. Without this, returning to the screen would add page one again after the old
        // entries. It is set synchronously, so it is in place before the request posts results.
        leaderProfilesListObserver.briteRiaListInfo.value =
            BriteRiaListInfo(mutableListOf(), false)
        // A null page identifier requests the first page.
        leaderProfilesListObserver.loadLeaderProfiles(leaderListTypeIdentifier,
            leaderListDisplayType,
            null)
    }

    override fun onMessage(nextPageIdentifier: String) {
        // The observer appends these profiles to the current list.
        leaderProfilesListObserver.loadLeaderProfiles(leaderListTypeIdentifier,
            leaderListDisplayType,
            nextPageIdentifier)

    }
}
