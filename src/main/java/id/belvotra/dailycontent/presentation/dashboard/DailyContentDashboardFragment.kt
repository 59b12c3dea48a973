/*
 * Runs the daily content dashboard screen. onAttach builds the view model from the daily content
 * component. setupUi wires the list, refresh, retry and mission stepper, then starts the first
 * load. setupSubscriber renders the two results the view model publishes. Collection results
 * arrive as one-shot events on state and rebuild the list adapter, while mission results arrive on
 * missionFlag and update the stepper. The latest collection list is kept in a field so that the
 * adapter's callbacks can navigate by position. The listener callbacks turn a card tap into a
 * video player, a detail screen, the share sheet, a product page or a profile.
 */
package id.belvotra.dailycontent.presentation.dashboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.component3.AppComponentHolder
import app.component3.DailyContentComponent
import app.dailycontent.ui.ActionFromDashboardToTabFragment
import app.dailycontent.ui.DailyContentDashboardFragmentArgs
import app.dailycontent.ui.RefreshListener
import app.dailycontent2.DailyMissionBinding
import app.di11.ViewModelFactory
import app.mapping.ApiResult
import app.navigation2.createIntentIfClassExists
import com.ixtefen.ruma.xdaily_content.R
import dailycontent.DailyContentListener
import id.belvotra.dailycontent.domain.model.DailyCollection
import id.belvotra.dailycontent.domain.model.DailyContent
import id.belvotra.dailycontent.domain.model.DailyContent.DailyContentMediaType
import id.belvotra.dailycontent.domain.model.DailyContentSeeAllAction
import id.belvotra.dailycontent.presentation.UndefinedTypeDialog
import id.belvotra.dailycontent.presentation.dashboard.list.DailyCollectionAdapter
import id.belvotra.dailycontent.presentation.dashboard.mission.MissionRewardDialogs
import id.belvotra.dailycontent.presentation.detail.DailyContentDetailActivity
import id.belvotra.dailycontent.presentation.detail.VideoContentDetailActivity
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.youtube.domain.model.YoutubePlayerActivityCloseButtonBehavior
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import share.SocmedShareHolder

/**
 * The daily content dashboard, start of xdaily_content_navigation: the share-mission stepper over
 * the daily collections. A collection's see-all opens its tab page; a card opens, shares or links
 * its content. Pull to refresh reloads both.
 */
class DailyContentDashboardFragment : BaseViewBindingFragment<DailyMissionBinding>(), DailyContentListener {

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> DailyMissionBinding
        get() = DailyMissionBinding::inflate

    private val args: DailyContentDashboardFragmentArgs by navArgs()
    lateinit var viewModel: DailyContentDashboardViewModel
    private lateinit var component: DailyContentComponent
    /**
     * Holds the last successful collection list and stays empty until the first Success.
     * onPageChanged indexes into it, so a position must be within its size.
     */
    private var collections: List<DailyCollection> = emptyList()
    /**
     * Reads component lazily, so touching the share sheet before onAttach has set component throws
     * UninitializedPropertyAccessException.
     */
    private val shareSheet by lazy { SocmedShareHolder(component.analyticComponent, component.contactDependencyHolder).shareSocmedWrapper }
    /**
     * Built on first use from requireContext(), so it only works while the fragment is attached.
     * One dialog serves both the video URL error and the share loading state.
     */
    private val stateDialog by lazy { StateDialog.Builder(requireContext()).build() }
    private val undefinedTypeDialog by lazy { UndefinedTypeDialog(requireContext()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application's component is cast to the daily content graph, and a component of
        // another type throws ClassCastException.
        component = AppComponentHolder.getComponent(requireContext()) as DailyContentComponent
        @Suppress("UNCHECKED_CAST")
        val factory = ViewModelFactory(
            mapOf(DailyContentDashboardViewModel::class.java to component.dailyContentViewModelProvider as Provider<ViewModel>)
        )
        // Scoped to this fragment through ViewModelProvider, so it outlives configuration changes
        // for as long as the fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this, factory)[DailyContentDashboardViewModel::class.java]
    }

    override fun setupToolbar() {}

    override fun setupUi() {
        // Registered with the fragment under the class's simple name as its tag, before any share
        // can be requested.
        shareSheet.showInFragment(this, DailyContentDashboardFragment::class.java.simpleName)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        // Retry from the error or empty state runs the same two requests as the first load.
        binding.stateView.setOnRetryCallback { loadDailyData() }
        // The reward pop-up is shown only when the screen was opened to announce it.
        binding.dailyMissionStepperView.setOnMissionCompletedListener { mission ->
            viewModel.saveLastCompletedMissionId(mission.id)
            if (args.shouldShowRewardPopUp) {
                MissionRewardDialogs.showMissionRewardDialog(requireActivity(), mission)
            }
        }
        // First load. Its results come back through the subscribers set up in setupSubscriber, not
        // as return values.
        loadDailyData()
    }

    /** Reloads the collections and the mission. */
    fun loadDailyData() {
        // Both requests start without waiting on each other. Collections report on state and the
        // mission on missionFlag, so either may finish first.
        viewModel.getDailyCollection()
        viewModel.getDailyMission()
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Collection is suspended while the view is below STARTED and resumes afterwards.
        safeViewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A new event cancels the handling of the previous one. An event whose content was
            // already handled yields null and is skipped.
            viewModel.state.collectLatest { event ->
                when (val result = event.getContentIfNotHandled() ?: return@collectLatest) {
                    is ApiResult.Loading -> {
                        binding.stateView.visibility = View.VISIBLE
                        binding.stateView.type = MsStateView.Type.LOADING
                    }
                    is ApiResult.Success -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        collections = result.data
                        // An empty list keeps the state view visible with the EMPTY type, and a
                        // non-empty list hides it.
                        binding.stateView.visibility = if (collections.isEmpty()) View.VISIBLE else View.GONE
                        if (collections.isEmpty()) binding.stateView.type = MsStateView.Type.EMPTY
                        // A fresh adapter is created on every Success. Its third argument is true
                        // only when the view model's see-all action is EVERY_SECTION.
                        binding.recyclerView.adapter = DailyCollectionAdapter(
                            collections,
                            this@DailyContentDashboardFragment,
                            viewModel.seeAllAction == DailyContentSeeAllAction.EVERY_SECTION
                        )
                    }
                    is ApiResult.Failure -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.stateView.visibility = View.VISIBLE
                        // The spinner stops and the error replaces whatever the state view showed,
                        // while the previous adapter stays in place.
                        binding.stateView.showError(result.throwable)
                    }
                }
            }
        }
        // Only a Success with non-null data updates the stepper, so loading and failure results
        // leave the last mission shown.
        viewModel.missionFlag.observe(safeViewLifecycleOwner) { result ->
            val mission = (result as? ApiResult.Success)?.data ?: return@observe
            binding.dailyMissionStepperView.setMission(mission)
        }
    }

    override fun onPageChanged(position: Int) {
        findNavController().navigateSafe(
            ActionFromDashboardToTabFragment(
                collections[position].title,
                collections.map { it.title }.toTypedArray(),
                position
            )
        )
    }

    override fun onOpen(content: DailyContent) {
        when (content.mediaType) {
            DailyContentMediaType.UNDEFINED -> undefinedTypeDialog.showDialog()
            DailyContentMediaType.VIDEO -> {
                val url = content.contentUrl.trim()
                // The first matching pattern wins, checked in the order watch?v=, embed/,
                // youtu.be/, and the remainder is cut at the first '&', '?' or '#'. For example,
                // watch?v=abc123&t=10 gives abc123, and youtu.be/xyz?si=q gives xyz.
                val videoId = when {
                    url.contains("watch?v=") -> url.substringAfter("watch?v=")
                    url.contains("embed/") -> url.substringAfter("embed/")
                    url.contains("youtu.be/") -> url.substringAfter("youtu.be/")
                    else -> null
                }?.substringBefore('&')?.substringBefore('?')?.substringBefore('#')
                // A URL with none of the three patterns yields no id, so an error is shown and
                // nothing opens.
                if (videoId == null) {
                    stateDialog.showError(message = getString(R.string.xdaily_content_provide_valid_yutube_url))
                    return
                }
                // The player screen gets the extracted id and a thumbnail URL built from it, with
                // the title used as both start and end title.
                startActivity(
                    VideoContentDetailActivity.IntentBuilder()
                        .setDailyContent(content)
                        .setId(videoId)
                        .setTitle(content.title)
                        .setTitleEnd(content.title)
                        .setLabel(getString(R.string.xdaily_content_back))
                        .setUrl("https://i.ytimg.com/vi/$videoId/maxresdefault.jpg")
                        .setCloseButtonBehavior(YoutubePlayerActivityCloseButtonBehavior.DISMISS)
                        .build(requireContext())
                )
            }
            else -> startActivity(
                Intent(requireContext(), DailyContentDetailActivity::class.java).putExtra("DAILY_CONTENT", content)
            )
        }
    }

    override fun onShare(content: DailyContent) {
        stateDialog.showLoading()
        // The content is recorded as shared only once the share URL has come back, and the loading
        // dialog is dismissed inside the same callback.
        viewModel.getDailyContentShare({ url ->
            viewModel.saveSharedContent(content.id)
            // The template image is attached only when its URL is non-empty. Otherwise the sheet
            // gets an empty image list.
            val images = arrayListOf<String>().apply { if (content.templateImgUrl.isNotEmpty()) add(content.templateImgUrl) }
            // The share text is the template text, a blank line, then the returned URL, and the
            // same URL is also passed on its own.
            shareSheet.showDialog("${content.templateText}\n\n$url", images, url, stateDialog)
            stateDialog.dismiss()
        }, content.mediaType.toString(), content.title, content.id)
    }

    override fun onLike(content: DailyContent) {
        // Opens the product page for the content's SKU with the daily content source. A null
        // intent means the tap does nothing.
        val intent = MsaNavigation.createGarveroPdpIntent(content.sku, PdpNavigationSource.DAILY_CONTENT, "", "", "")
        startActivity(intent ?: return)
    }

    override fun onBookmark(content: DailyContent) {
        // The profile screen is looked up by class name in the navigation package. When no intent
        // comes back, the tap does nothing.
        val intent = createIntentIfClassExists(
            "id.belvotra.social.view.leader_profile.OtherBriteRiaActivity",
            MsaNavigation.packageName
        ) ?: return
        // The content's creator id selects the profile, and the deep link source is sent empty.
        intent.putExtra("EXTRA_OTHER_LEADER_ID", content.creatorId)
        intent.putExtra("DEEPLINK_SOURCE", "")
        startActivity(intent)
    }
}
