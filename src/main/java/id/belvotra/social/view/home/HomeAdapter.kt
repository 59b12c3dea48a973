/*
 * Drives a fixed four-row home screen list: row 0 is the campaign banner slider, row 1 the points
 * summary, row 2 the menu tiles, and row 3 one combined content section. That section holds the
 * mission banner, important info, store banner, search bar, product carousels, catalog inspiration
 * and feed status. Callers set the public fields and then trigger a notify, and each bind reads
 * the fields as they stand at that moment. setPointsBalance and setCampaignBanners update state
 * and refresh only their own row. Clicks are forwarded to homeView through ?. calls, so they do
 * nothing while it is null.
 */
package id.belvotra.social.view.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ItemViewHolder
import app.binding4.HomeBannerBinding
import app.binding4.HomeContentBinding
import app.binding4.MenuTileBinding
import app.binding4.RewardSummaryBinding
import catalog2.CatalogInspirationCollections
import app.home.BannerSliderAdapter
import app.home.HomeView
import id.belvotra.campaign.galdevio.domain.models.CampaignItem
import id.belvotra.social.R
import id.belvotra.social.models.banner.BelvotraTokoBanner
import id.belvotra.social.models.experiments.HomepageSearchBar
import id.belvotra.social.models.home_page.MissionBannerUiModel
import id.belvotra.social.models.login.LoadingStatus
import id.belvotra.social.view.home.viewholder.HeaderTileViewHolder
import id.belvotra.social.view.home.viewholder.PointViewHolder
import id.belvotra.social.view.home.viewholder.GaldeVioViewHolder
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.importantinfo.model.ImportantInfoContent
import points.PointBalance
import app.products.SegmentedProduct
import app.products.SuggestedProduct
import app.mapping.ApiResult
import app.zenmero.ZenmeroResult
import app.ui.state.TileUiModel
import extensions.showIf as show

class HomeAdapter(val context: Context, val bannerSliderAdapter: BannerSliderAdapter) :
    RecyclerView.Adapter<ItemViewHolder>() {
    var homeView : HomeView? = null
    var showTileHeader : Boolean = false

    var missionBanner : MissionBannerUiModel? = null

    /**
     * Display strings for the points row; each shows "-" until a caller sets a value.
     */
    var pointsValue : String = "-"
    var garveroValue : String = "-"
    var voucherValue : String = "-"
    var zalvatroValue : String = "-"
    var isBravomex : Boolean = false
    var zalvatroEnabled : Boolean? = null
    var zenmeroResult : ZenmeroResult? = null
    /**
     * The lateinit fields below are read only when row 3 binds. All of them except
     * catalogInspirationState must be assigned before that row is bound, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var segmentedProductState : ApiResult<SegmentedProduct>
    lateinit var suggestedProduct : ApiResult<SuggestedProduct>
    lateinit var suggestedProductTitle : String
    lateinit var segmentedProductPromoTitle : String
    lateinit var segmentedProductTrendingTitle : String
    lateinit var segmentedProductPromoSeeAllDeeplink : String
    lateinit var segmentedProductTrendingSeeAllDeeplink : String
    lateinit var suggestedProductSeeAllDeeplink : String
    lateinit var userEligibleSegmentState : ApiResult<Void>
    var importantInfoTitle : String = ""
    var importantInfos : List<ImportantInfoContent> = emptyList()

    lateinit var catalogInspirationState : ApiResult<CatalogInspirationCollections>
    var showCatalogInspiration = false
    var belvotraTokoBanner: BelvotraTokoBanner? = null

    /**
     * Title passed to the slider row; setCampaignBanners sets it to null once banners arrive.
     */
    var sliderTitle: String? = ""
    var loadingStatus = LoadingStatus.SUCCESS

    var searchBarVariant : HomepageSearchBar = HomepageSearchBar.BASELINE

    var tileUiModel = TileUiModel()

    /**
     * Picks the points text in priority order: a balance wins, then the reload prompt on error,
     * then "0". For example, a null balance with hasErrorGettingPoint false shows "0". Only row 1
     * is refreshed, since that row alone shows pointsValue.
     */
    fun setPointsBalance(pointBalance: PointBalance?, hasErrorGettingPoint: Boolean) {
        if (pointBalance != null) {
            pointsValue = pointBalance.points.toString()
        } else if (hasErrorGettingPoint) {
            pointsValue = context.getString(R.string.points_reload)
        } else {
            pointsValue = "0"
        }
        notifyItemChanged(1)
    }

    /**
     * The view type equals the row position (see getItemViewType), so each row gets its own layout
     * and holder. Type 3 gets a plain ItemViewHolder, whose views are reached later through
     * HomeContentBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                val binding = HomeBannerBinding.bind(layoutInflater.inflate(R.layout.home_page_header_slider, parent, false))
                return GaldeVioViewHolder(binding)
            }
            1 -> {
                val binding = RewardSummaryBinding.bind(layoutInflater.inflate(R.layout.home_point_item_view, parent, false))
                return PointViewHolder(binding)
            }
            else -> {
                if (viewType == 2) {
                    val binding = MenuTileBinding.bind(layoutInflater.inflate(R.layout.home_page_header_tile, parent, false))
                    return HeaderTileViewHolder(binding)
                } else {
                    return ItemViewHolder(layoutInflater.inflate(R.layout.home_page_header, parent, false))
                }
            }
        }
    }

    /**
     * The row count is fixed; content changes inside the rows rather than by adding or removing
     * rows.
     */
    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Positions 0 to 2 map to their own type and every other position maps to 3, matching the
     * branches in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        when(position) {
            0 -> return 0
            1 -> return 1
            2 -> return 2
            else -> return 3
        }
    }

    /**
     * Dispatches on the holder's view type and casts to the holder class that onCreateViewHolder
     * built for that type, so the casts match as long as both methods keep the same type numbers.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                (holder as GaldeVioViewHolder).bind(sliderTitle, bannerSliderAdapter)
            }
            1 -> {
                (holder as PointViewHolder).bind(holder, homeView, pointsValue, garveroValue, voucherValue, zalvatroValue, isBravomex, zenmeroResult, zalvatroEnabled)
            }
            2 -> {
                (holder as HeaderTileViewHolder).bind(tileUiModel, homeView, showTileHeader)
            }
            3 -> {
                // Every section below is written on each bind, so a reused row never keeps state
                // from an earlier bind.
                val binding = HomeContentBinding.bind(holder.itemView)

                // Mission banner
                missionBanner?.let { banner ->
                    binding.viewMissionBanner.root.setOnClickListener { homeView?.onMissionBannerClicked(banner) }
                    binding.viewMissionBanner.btStaticNext.setOnClickListener(DebouncedClickListener(600L) { homeView?.onMissionBannerNextClicked(banner) })
                    binding.viewMissionBanner.btMissionAction.setOnClickListener {
                        homeView?.onMissionBannerActionClicked(banner)
                    }
                    // All optional banner parts are reset first, so each branch below only turns
                    // on the parts it needs.
                    binding.viewMissionBanner.layoutMissionProgress.visibility = View.GONE
                    binding.viewMissionBanner.btMissionAction.visibility = View.GONE
                    binding.viewMissionBanner.ivTaskComplete.visibility = View.GONE
                    binding.viewMissionBanner.ivMissionComplete.visibility = View.GONE
                    binding.viewMissionBanner.btStaticNext.visibility = View.GONE
                    binding.viewMissionBanner.timeCounter.visibility = View.INVISIBLE
                    // A zero or negative expiry hides the banner. Otherwise the countdown runs to
                    // that time, and its finish callback hides the banner.
                    if (banner.expiredTimeInMilli > 0) {
                        binding.viewMissionBanner.root.visibility = View.VISIBLE
                        binding.viewMissionBanner.timeCounter.endTimeMillis = banner.expiredTimeInMilli
                        binding.viewMissionBanner.timeCounter.onFinished = {
                            binding.viewMissionBanner.root.visibility = View.GONE
                        }
                        binding.viewMissionBanner.timeCounter.startCountdown()
                        // States are checked in order: complete hides the banner, then the
                        // mission-complete notice, then the task-complete notice, else the
                        // in-progress layout with progress and action button. For example,
                        // missionComplete false with notifyTaskComplete true shows the timer, the
                        // task tick and a next button. The countdown has already started even when
                        // this branch hides the banner.
                        if (banner.missionComplete) {
                            binding.viewMissionBanner.root.visibility = View.GONE
                        } else if (banner.notifyMissionComplete) {
                            binding.viewMissionBanner.timeCounter.visibility = View.INVISIBLE
                            binding.viewMissionBanner.btStaticNext.text = context.getString(R.string.app_btn_detail)
                            binding.viewMissionBanner.btStaticNext.visibility = View.VISIBLE
                            binding.viewMissionBanner.ivMissionComplete.visibility = View.VISIBLE
                            binding.viewMissionBanner.tvMissionTitle.text = context.getString(R.string.app_mission_complete_title)
                            binding.viewMissionBanner.tvMissionSubtitle.text = context.getString(R.string.app_mission_complete)
                        } else if (banner.notifyTaskComplete) {
                            binding.viewMissionBanner.timeCounter.visibility = View.VISIBLE
                            binding.viewMissionBanner.ivTaskComplete.visibility = View.VISIBLE
                            binding.viewMissionBanner.btStaticNext.text = context.getString(R.string.next)
                            binding.viewMissionBanner.btStaticNext.visibility = View.VISIBLE
                            binding.viewMissionBanner.tvMissionTitle.text = banner.persuasiveSentence
                            binding.viewMissionBanner.tvMissionSubtitle.text = context.getString(R.string.app_last_mission_at)
                        } else {
                            binding.viewMissionBanner.timeCounter.visibility = View.VISIBLE
                            binding.viewMissionBanner.layoutMissionProgress.visibility = View.VISIBLE
                            binding.viewMissionBanner.btMissionAction.visibility = View.VISIBLE
                            binding.viewMissionBanner.tvMissionTitle.text = banner.persuasiveSentence
                            binding.viewMissionBanner.tvMissionSubtitle.text = context.getString(R.string.app_last_mission_at)
                        }
                    } else {
                        binding.viewMissionBanner.root.visibility = View.GONE
                    }
                } ?: run {
                    binding.viewMissionBanner.root.visibility = View.GONE
                }

                // Important info
                binding.importantInfoSection.render(
                    userEligibleSegmentState as ApiResult<Nothing>,
                    importantInfoTitle,
                    importantInfos)

                // Store banner
                belvotraTokoBanner?.let { bannerImage ->
                    binding.bannerBelvotraToko.setOnClickListener(DebouncedClickListener(600L) { homeView?.onBelvotraTokoBannerClicked(bannerImage) })
                    binding.bannerBelvotraToko.loadImageUrl(bannerImage.imgUrl)
                    binding.bannerBelvotraToko.show(true)
                } ?: run { binding.bannerBelvotraToko.show(false) }

                // The bottom search bar appears only for the BOTTOM variant; every other variant
                // hides it.
                if (searchBarVariant == HomepageSearchBar.BOTTOM) {
                    binding.flSearchbarBottom.show(true)
                    // The bottom bar opens the group product search.
                    binding.flSearchbarBottom.setOnClickListener(DebouncedClickListener(600L, SearchBarBottomAction(binding)))

                    // The text inside the bar forwards its tap to the bar, so both run the same
                    // action.
                    binding.tvSearchBottom.setOnClickListener (
                        DebouncedClickListener(600L) {
                            binding.flSearchbarBottom.performClick()
                        }
                    )

                } else {
                    binding.flSearchbarBottom.show(false)
                }

                // Hands the product states, titles and see-all links to the holder view in one
                // block, so all six lateinit product fields are read here.
                binding.velraRioHolder.run {
                    setSegmentedProductStatus(segmentedProductState)
                    setSuggestedProductStatus(suggestedProduct)
                    setSegmentedProductTitle(segmentedProductPromoTitle, segmentedProductTrendingTitle)
                    setSuggestedProductTitle(suggestedProductTitle)
                    setSegmentedProductSeeAllDeeplink(segmentedProductPromoSeeAllDeeplink, segmentedProductTrendingSeeAllDeeplink)
                    setSuggestedProductSeeAllDeeplink(suggestedProductSeeAllDeeplink)
                }

                // catalogInspirationState is read only when the section is shown, so it must be
                // set whenever showCatalogInspiration is true.
                if(showCatalogInspiration) {
                    binding.catalogInspiration.show(true)
                    binding.catalogInspiration.render(catalogInspirationState)
                } else {
                    binding.catalogInspiration.show(false)
                }

                // Feed message: hidden on SUCCESS, an empty-feed text on ERROR, a loading text on
                // LOADING.
                when (loadingStatus) {
                    LoadingStatus.SUCCESS -> {
                        binding.newsFeedMessage.visibility = View.GONE
                    }
                    LoadingStatus.ERROR -> {
                        binding.newsFeedMessage.visibility = View.VISIBLE
                        binding.newsFeedMessage.text = context.getString(R.string.no_post_message_newsfeed)
                    }
                    LoadingStatus.LOADING -> {
                        binding.newsFeedMessage.visibility = View.VISIBLE
                        binding.newsFeedMessage.text = context.getString(R.string.feed_loading_text)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Sets the slider's click host when one is given. When banners are given, it replaces the
     * slider's list, refreshes it, passes the list to tractEventBannerLoaded and clears the slider
     * title. Row 0 is refreshed in every case, even when both arguments are null.
     */
    fun setCampaignBanners(campaignModels: ArrayList<CampaignItem>?, homeView: HomeView?) {
        homeView?.let {
            bannerSliderAdapter.homePostHost = it
        }
        campaignModels?.let {
            bannerSliderAdapter.bannerSliderItems = it
            bannerSliderAdapter.notifyDataSetChanged()
            bannerSliderAdapter.tractEventBannerLoaded(it)
            sliderTitle = null
        }

        notifyItemChanged(0) // Update Slider
    }
}
