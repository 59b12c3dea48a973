/*
 * Shows a referral contact list that the user filters with three chips, and pages through it using
 * a view model's results. onViewCreated builds one chip per ZALVATRO_FILTER entry, wires the list,
 * scroll listener and result observer, then asks garveroVm for the first key's data. Each chip
 * change clears the list, resets page and hasNextPage, and reloads. Each ApiResult drives a
 * loading view, an error view with retry, or the list, an empty footer and a banner tied to the
 * current filter. The fragment registers itself as the adapter's static click listener and clears
 * that registration in onDestroy.
 */
package id.belvotra.referral.presentation.referralstats.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.EventAndMoshiHelpers
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics

import id.belvotra.referral.R
import id.belvotra.referral.presentation.bs.ContactZalvatroBS
import id.belvotra.referral.presentation.referralstats.fragments.vm.ReferralGarveroServiceVM
import id.belvotra.ui.MsStateView

import app.referral.ReferralListAdapter
import app.referral.ReferralListAdapter.ReferralActionListener
import analytics2.AnalyticsTracker
import app.mapping.ApiResult
import base.BaseBindingFragment
import app.referral.binding.ZalvatroListBinding
import app.clipboard.EventObserver
import extensions.setVisible
import animation.inject
import androidx.navigation.fragment.NavHostFragment
import app.fetch.FetchState
import referral.stats.ReferralScrollListener
import referral.stats.ReferralStatsDashboardFragmentArgs
import app.referral.summary.ZalvatroSummaryState
import app.referral.summary.StatisticFilter
import app.click.ScreenUtils
import androidx.core.view.children

import javax.inject.Inject

/**
 * Also acts as the adapter's ReferralActionListener: a row click opens a contact bottom sheet, and
 * onDismiss navigates up.
 */
class ReferralGarveroServiceFragment : BaseBindingFragment<ZalvatroListBinding>(),
    ReferralActionListener {

    @Inject
    lateinit var garveroVm: ReferralGarveroServiceVM

    @Inject
    lateinit var garveroServiceAdapter: ReferralListAdapter

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    private lateinit var ctx: Context

    /**
     * isLoading, hasNextPage and page are public, and the fragment passes itself to
     * ReferralScrollListener; within this class page is only ever set back to 1.
     */
    var isLoading: Boolean = false

    var hasNextPage: Boolean = false

    /**
     * Holds the parent's totalZalvatroCount; left at DEFAULT_VALUE (0) when there is no parent or
     * its count is 0, which pins the empty footer to the first filter.
     */
    private var navFilterSet: Int = DEFAULT_VALUE

    /**
     * Current filter key; starts as the first key so it matches the chip that onViewCreated checks
     * first.
     */
    private var zalvatroFilter = ZALVATRO_FILTER.toList()[0].first

    var page = 1

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ZalvatroListBinding =
        ZalvatroListBinding::inflate

    /**
     * Gives every chip the default text style, then the selected chip the selected style. A child
     * that is not a Chip makes the cast throw, and the Throwable branch records it, so the
     * selected style is then skipped.
     */
    private fun styleChips(
        chipGroup: ChipGroup,
        selectedChip: Chip?
    ) {
        try {
            chipGroup.children.forEachIndexed { _, v ->
                TextViewCompat.setTextAppearance(v as Chip, R.style.ChipDefault)
            }
            selectedChip?.let {
                TextViewCompat.setTextAppearance(it, R.style.ChipSelected)
            }
        } catch (error: NoSuchMethodError) {
            FirebaseCrashlytics.getInstance().recordException(error)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Requests one page for the current filter key; retry, chip changes and the first load all go
     * through here.
     */
    fun loadSummary() {
        garveroVm.getZalvatro(
            zalvatroFilter,
            page
        )
    }

    /**
     * Uses ctx, so it may only run after onViewCreated has set it; an earlier call throws
     * UninitializedPropertyAccessException.
     */
    private fun showBanner(
        bgRes: Int,
        header: Spanned?,
        subHeader: Int
    ) {
        binding.bannerZalvatro.setBackgroundResource(bgRes)
        binding.tvBannerHeader.text = header
        binding.tvBannerSubHeader.text = ctx.getText(subHeader)
    }

    override fun setCustomStyleTheme(): Int {
        return R.style.AppThemeMaterial
    }

    /**
     * Passes the tapped number and the current filter key to the bottom sheet, which is shown as a
     * child of this fragment.
     */
    override fun onItemClick(phoneNumber: String) {
        val filter = zalvatroFilter

        val bundle = bundleOf(
            "KEY_PHONE_NUMBER" to phoneNumber,
            "KEY_ZALVATRO_FILTER" to filter
        )

        val contactZalvatroBS = ContactZalvatroBS()
        contactZalvatroBS.arguments = bundle

        contactZalvatroBS.show(
            childFragmentManager,
            "CONTACT_ZALVATRO_BS"
        )
    }

    override fun onDismiss() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields before onViewCreated uses the view model, adapter and tracker.
        inject()
    }

    override fun onDestroy() {
        // The listener is static on the adapter, so it is cleared only while it still points to
        // this instance; another instance that registered later keeps its registration.
        if (ReferralListAdapter.listener === this) {
            ReferralListAdapter.listener = null
        }
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Kept for showBanner so strings can be resolved inside the observer.
        ctx = requireContext()

        // Chips are added in the map's insertion order, so a chip's index in the group equals its
        // filter's index in ZALVATRO_FILTER.
        ZALVATRO_FILTER.toList().forEach { element ->
            val chip = Chip(requireContext())
            // The chip style is applied as defStyleRes, with no attribute set and no defStyleAttr.
            val chipDrawable = ChipDrawable.createFromAttributes(
                requireContext(),
                null,
                0,
                R.style.CustomChipStyle
            )
            chip.setChipDrawable(chipDrawable)

            // A generated id lets chipGroup.check and findViewById find this chip.
            chip.id = View.generateViewId()
            chip.text = element.second
            chip.isCheckable = true
            chip.isCheckedIconVisible = false

            // 11 dp converted to pixels becomes the corner size of each chip.
            val radius = ScreenUtils.dpToPx(11).toFloat()
            val modifiedShapeAppearanceModel = chip.shapeAppearanceModel
                .withCornerSize(radius)

            chip.shapeAppearanceModel = modifiedShapeAppearanceModel

            binding.chipGroup.addView(
                chip
            )

            // The first filter starts out selected
            if (element.first == ZALVATRO_FILTER.toList()[0].first) {
                binding.chipGroup.check(chip.id)
            }

            binding.chipGroup.invalidate()
        }

        // The change listener is only attached below, so the first chip's check did not fire it;
        // the styling is applied here by hand.
        styleChips(
            binding.chipGroup,
            binding.chipGroup.findViewById<Chip>(
                binding.chipGroup.checkedChipId
            )
        )

        binding.chipGroup.setOnCheckedChangeListener { _, checkedId ->
            val id = checkedId
            val view = binding.chipGroup.findViewById<View>(id)
            // When no chip is checked, checkedId finds no Chip, so the filter, list and banner
            // stay unchanged.
            if (view is Chip) {
                styleChips(binding.chipGroup, view)
                // Relies on the group holding only the chips added above; for example, the second
                // chip maps to the key "no_group_creation".
                zalvatroFilter = ZALVATRO_FILTER.toList()[binding.chipGroup.indexOfChild(view)].first
                binding.rvZalvatro.scrollToPosition(0)
                garveroServiceAdapter.clear()
                // Until the new results arrive, the banner shows the first filter's artwork and
                // text with a count of 0, whichever chip is chosen.
                showBanner(
                    R.drawable.bg_new_zalvatro_banner,
                    Html.fromHtml(ctx.getString(R.string.referral_txt_banner_new_zalvatro_header, 0)),
                    R.string.referral_txt_banner_new_zalvatro_subheader
                )
                page = 1
                hasNextPage = false
                loadSummary()
            }
        }

        binding.rvZalvatro.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Registered before the adapter is attached so row clicks reach this fragment.
            ReferralListAdapter.listener = this@ReferralGarveroServiceFragment
            adapter = garveroServiceAdapter
            itemAnimator = null
            // The list sits inside binding.scrollView, whose scroll changes are handled by
            // ReferralScrollListener.
            isNestedScrollingEnabled = false
        }

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ReferralScrollListener(
                binding.scrollView,
                this
            )
        )

        binding.rvZalvatro.adapter = garveroServiceAdapter

        // Logs that the zalvatro list was shown
        EventAndMoshiHelpers.trackEvent("ZalvatroListViewed", null, 2, null, belvotraEventAnalytics)

        with (parentFragment) {
            // navArgs is lazy and is read here through value; if there is no parent, the safe call
            // yields null and navFilterSet stays 0.
            val parentArgs = this?.navArgs<ReferralStatsDashboardFragmentArgs>()
            if (parentArgs != null) {
                val zalvatroCount = parentArgs.value.totalZalvatroCount
                navFilterSet = zalvatroCount
            }
        }


        // Observes with the view's lifecycle, so updates stop when the view is destroyed even
        // though the fragment may live on.
        garveroVm.zalvatroResult.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is ApiResult.Failure -> {
                    binding.stateView.apply {
                        showError(result.throwable)
                        setOnRetryCallback {
                            // Retries with whatever filter and page are current when the user taps
                            // retry.
                            loadSummary()
                        }
                    }

                    isLoading = false
                }
                is ApiResult.Loading -> {
                    // Only the first page swaps the whole screen to the loading view; later pages
                    // call refresh(null) on the adapter and keep the list visible.
                    if (page == 1) { // initial load
                        binding.stateView.setVisible(true)
                        binding.stateView.setType(
                            MsStateView.Type.LOADING
                        )
                        binding.rvZalvatro.setVisible(false)
                        binding.bannerZalvatro.setVisible(false)
                    } else {
                        garveroServiceAdapter.refresh(null)
                    }
                }
                is ApiResult.Success -> {
                    binding.stateView.setVisible(false)
                    binding.rvZalvatro.setVisible(true)
                    // The banner is shown here and then hidden again just below if the page has no
                    // results.
                    binding.bannerZalvatro.setVisible(true)

                    val data = result.data
                    // A null results list is treated the same as an empty one.
                    val results = data.results.orEmpty()
                    val pagination = data.pagination

                    binding.bannerZalvatro.setVisible(
                        results.isNotEmpty()
                    )

                    when {
                        results.isEmpty() -> {
                            // Worked case: with navFilterSet 0 and the "no_group_creation" chip
                            // checked, filter becomes the first key and the footer is Monthly;
                            // with navFilterSet 5, the same chip gives Weekly.
                            garveroServiceAdapter.clear()
                            // If the parent reported a zalvatro count of 0, the empty footer always
                            // uses the first filter's period, whatever chip is selected.
                            val filter = if (navFilterSet != DEFAULT_VALUE) {
                                zalvatroFilter
                            } else {
                                ZALVATRO_FILTER.toList()[0].first
                            }
                            when (filter) {
                                ZALVATRO_FILTER.toList()[0].first -> {
                                    garveroServiceAdapter.showFetchState(ZalvatroSummaryState(
                                        fetchState = FetchState.EmptyFooterType,
                                        zalvatroEmptyState = StatisticFilter.Monthly.INSTANCE
                                    ))
                                }
                                ZALVATRO_FILTER.toList()[1].first -> {
                                    garveroServiceAdapter.showFetchState(ZalvatroSummaryState(
                                        fetchState = FetchState.EmptyFooterType,
                                        zalvatroEmptyState = StatisticFilter.Weekly.INSTANCE
                                    ))
                                }
                                ZALVATRO_FILTER.toList()[2].first -> {
                                    garveroServiceAdapter.showFetchState(ZalvatroSummaryState(
                                        fetchState = FetchState.EmptyFooterType,
                                        zalvatroEmptyState = StatisticFilter.Yearly.INSTANCE
                                    ))
                                }
                                else -> {
                                    garveroServiceAdapter.showFetchState(ZalvatroSummaryState(
                                        fetchState = FetchState.EmptyFooterType,
                                        zalvatroEmptyState = StatisticFilter.Weekly.INSTANCE
                                    ))
                                }
                            }
                        }
                        else -> {
                            // Page 1 replaces the rows; any other page appends to them.
                            if (page == 1) {
                                garveroServiceAdapter.clear()
                            }
                            garveroServiceAdapter.addItems(results)
                        }
                    }

                    // Missing pagination or meta gives a count of 0, which is then used in the
                    // banner header.
                    val zalvatroCount = pagination?.meta?.count ?: 0
                    // Each of the three keys has its own artwork and strings; any other key leaves
                    // the banner as it was.
                    when(zalvatroFilter) {
                        ZALVATRO_FILTER.toList()[0].first -> {
                            showBanner(
                                R.drawable.bg_new_zalvatro_banner,
                                Html.fromHtml(ctx.getString(R.string.referral_txt_banner_new_zalvatro_header, zalvatroCount)),
                                R.string.referral_txt_banner_new_zalvatro_subheader
                            )
                        }
                        ZALVATRO_FILTER.toList()[1].first -> {
                            showBanner(
                                R.drawable.bg_no_registered_zalvatro_banner,
                                Html.fromHtml(ctx.getString(R.string.referral_txt_banner_no_registered_header, zalvatroCount)),
                                R.string.referral_txt_banner_no_registered_subheader
                            )
                        }
                        ZALVATRO_FILTER.toList()[2].first -> {
                            showBanner(
                                R.drawable.bg_registered_zalvatro_banner,
                                Html.fromHtml(ctx.getString(R.string.referral_txt_banner_registered_header, zalvatroCount)),
                                R.string.referral_txt_banner_registered_subheader
                            )
                        }
                    }

                    // Without pagination metadata, the list is treated as having no further page.
                    hasNextPage = pagination?.meta?.hasNextPage ?: false

                    isLoading = false
                }
            }
        })

        // Runs after the observer is attached, so the first Loading result already meets the
        // loading-view branch.
        loadSummary()
    }

    companion object {
        /**
         * Both the default and the value treated as "no parent count" for navFilterSet.
         */
        private const val DEFAULT_VALUE = 0

        // Filter keys with their chip labels, in display order
        private val ZALVATRO_FILTER: Map<String, String>
            get() = linkedMapOf(
                "new_zalvatro" to "Zalvatro Baru",
                "no_group_creation" to "Belum Registrasi Kelompok",
                "has_group_creation" to "Sudah Registrasi Kelompok"
            )
    }
}
