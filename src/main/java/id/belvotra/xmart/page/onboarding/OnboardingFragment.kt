/*
 * Shows the mart onboarding screen: three numbered lists built from string arrays, a styled and
 * clickable fourth "how to" step, a toolbar whose home button goes back, and a start-selling
 * button. onAttach has to run before the screen is used. It builds the module component once or
 * reuses the stored one, takes the analytics tracker from it and registers it, then gets
 * MartViewModel through a factory. The view binding comes from _vbInflater, and setupToolbar and
 * setupUi use it to fill the screen.
 */
package id.belvotra.xmart.page.onboarding

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsTracker
import com.ixtefen.ruma.xmart.R
import onboarding.OnboardingMartBinding as FragmentOnboardingMartBinding
import onboarding.RowItemBinding
import animation.OnboardingComponent
import animation.OnboardingComponentHolder
import id.belvotra.ui.base.BaseViewBindingFragment
import app.logging.ViewUtils
import app.onboarding.MartViewModel
import app.onboarding.StartSellingClickListener
import app.onboarding.TermsClickListener
import app.text.TypefaceSpan
import format.CurrencyFormatter
import app.support.AppUtils
import themes.accentTypeface
import themes.primaryTypeface
import styling.resolveColor
import tracking.getAnalyticsComponent
import app.di11.ViewModelFactory
import javax.inject.Provider

class OnboardingFragment : BaseViewBindingFragment<FragmentOnboardingMartBinding>() {

  val affiliateUrl = "https://ho.blibli.com/aff_c?offer_id=12&aff_id=YOUR_AFFILIATE_ID&aff_sub="

	lateinit var analyticsTracker: AnalyticsTracker

  private lateinit var viewModelFactory: ViewModelFactory

  lateinit var viewModel: MartViewModel

  /**
   * Inflates one row per entry without a parent, labels it with its index plus one ("1. ", "2. ",
   * ...), and appends it in array order; an empty array adds no rows.
   */
  private fun addNumberedItems(parent: LinearLayout, items: Array<String>) {
    for ((index, item) in items.withIndex()) {
      val numberBinding = RowItemBinding.bind(
          layoutInflater.inflate(R.layout.item_mart_numbering_text, null, false))
      numberBinding.rowNumberText.text = "${index + 1}. "
      numberBinding.rowBodyText.text = item
      parent.addView(numberBinding.root)
    }
  }

  override fun setupToolbar() {
    // Without this call the fragment would not receive the home press handled in
    // onOptionsItemSelected.
    setHasOptionsMenu(true)
    val appCompatActivity = activity as AppCompatActivity

    binding.toolbar.run {
      setNavigationIconRes(R.drawable.res_ic_arrow_back_accent_white_24dp)
      setToolbarTitle(getString(R.string.module_name_mart))
      attachToActivity(null)
      appCompatActivity.setSupportActionBar(this)
    }
  }

	override fun setupUi() {
		addNumberedItems(binding.linearBenefits, resources.getStringArray(R.array.mart_benefits))
		addNumberedItems(binding.linearTips, resources.getStringArray(R.array.mart_tips))
		addNumberedItems(binding.linearToUse, resources.getStringArray(R.array.mart_how_to))
		// This extra row is appended after the mart_how_to rows with a hard-coded "4. ", so the
		// numbering only continues correctly when that array has three entries.
		binding.linearToUse.addView(
				RowItemBinding.bind(
								layoutInflater.inflate(R.layout.item_mart_numbering_text, null, false))
						.apply {
							rowNumberText.text = "4. "
							rowBodyText.apply {
                val globalMart = getString(R.string.mart_how_4)
                val clickHere = getString(R.string.mart_how_4_click_here)
								// The two strings are joined with one space, so the accent range
								// starting at globalMart.length covers that space plus the
								// clickHere text.
								val s = "$globalMart $clickHere"
								val spanString = SpannableString(s)
								val accentFont = accentTypeface(requireContext())
								val primaryFont = primaryTypeface(requireContext())
                val accentColor =
                    resolveColor(com.ixtefen.ruma.R.color.colorAccent, requireContext())
								spanString.setSpan(ForegroundColorSpan(accentColor),
                    globalMart.length, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
								// The primary typeface covers the whole text first; the accent
								// typeface span added next over the tail range overrides it for
								// the clickHere part.
								spanString.setSpan(TypefaceSpan(primaryFont), 0, spanString.length,
										Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
								spanString.setSpan(TypefaceSpan(accentFont), globalMart.length,
                    spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
								text = spanString
								// The listener is on the whole body text view, so a tap anywhere
								// in the row text triggers it, not only on the accented part.
								setOnClickListener(TermsClickListener(this@OnboardingFragment))
							}
						}
						.root)
		// The listener receives the fragment itself, as TermsClickListener does above.
		binding.btnStartSelling.setOnClickListener(StartSellingClickListener(this))
	}

  override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingMartBinding
    get() = FragmentOnboardingMartBinding::inflate

	override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
		// no op
	}

	/**
	 * Sets up dependencies here so that the tracker and viewModel are ready before any view setup
	 * uses them.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)

    // The module component is built once and shared afterwards.
    if (OnboardingComponentHolder.component == null) {
      val analyticsComponent = context.getAnalyticsComponent()
      val storageComponent = CurrencyFormatter.getLocalStorageComponent(context)
      OnboardingComponentHolder.component =
          OnboardingComponent(analyticsComponent, storageComponent)
    }
    // The non-null assertion cannot fail here, because a null component was replaced just above.
    val component = OnboardingComponentHolder.component!!
    analyticsTracker = component.analyticComponent.analyticsTracker
    ViewUtils.registerAnalytics(analyticsTracker)

    val map = mapOf<Class<out ViewModel>, Provider<ViewModel>>(
        MartViewModel::class.java to component.martViewModelProvider
    )
    // The map has a single entry, so this factory can only provide MartViewModel.
    viewModelFactory = ViewModelFactory(map)
    // Scoped to the parent fragment, so fragments under the same parent share one MartViewModel;
    // requireParentFragment throws if this fragment has no parent fragment.
    viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
        .get(MartViewModel::class.java)
	}

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // The toolbar navigation icon arrives as android.R.id.home and is turned into a back
        // press.
        activity?.onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Sent on every activity-created callback, separately from the screen event the activity
		// sends in onResume.
		AppUtils.trackMarketingEvent("MartOnboardingPageViewed")
	}

  companion object {
    private val defaultIndex: Int = 0
  }
}
