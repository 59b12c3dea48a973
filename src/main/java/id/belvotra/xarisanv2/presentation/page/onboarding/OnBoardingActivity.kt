/*
 * Runs the onboarding flow as a pager of OnBoardFragment pages, one per entry in the onboarding
 * image array, with a dots indicator and Next, Back and Start buttons. currentPosition tracks the
 * current page; the buttons move the pager, and updateNavigationVisibility chooses which controls
 * show for that page. Back leaves with an INCOMPLETE extra, while Start stores an onboarding
 * marker in shared preferences and finishes. The image array stays open for page counts until
 * onDestroy recycles it.
 */
package id.belvotra.xarisanv2.presentation.page.onboarding

import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import com.ixtefen.ruma.xarisanv2.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.di14.AppComponents
import id.belvotra.analytic.model.Event
import id.belvotra.ui.base.BaseActivity
import id.belvotra.xarisanv2.databinding.Xarisanv2ActivityOnboardBinding
import onboarding.OnboardingPageChangeListener
import onboarding.OnboardingViewModel
import pelvaro.GarveroComponent
import tracking.ScreenTrackingEvents
import app.di.providers2.CreateGroupViewModel
import app.logging.ViewUtils

class OnBoardingActivity : BaseActivity<ViewBinding>(), View.OnClickListener {
    private lateinit var belvotraEventAnalytics: AnalyticsTracker
    lateinit var adapter: OnBoardingPagerAdapter
    lateinit var mResources: TypedArray
    private lateinit var dotsIndicator: DotsIndicator
    var currentPosition: Int = 0
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var checkChairmanViewModel: CreateGroupViewModel
    private lateinit var viewModel: OnboardingViewModel
    private val dependencyInjector = AppComponents

    override fun setupData() {
    }

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        // The component is cast to GarveroComponent to reach its analytics tracker.
        // belvotraEventAnalytics is used in setupView, so this setup must run first.
        val component = dependencyInjector.getComponent(this) as GarveroComponent
        val analyticsTracker = component.analyticComponent.analyticsTracker
        belvotraEventAnalytics = analyticsTracker
        viewModelFactory = component.viewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]
        // This view model is used only for its preferences when Start is tapped.
        checkChairmanViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            )[CreateGroupViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.trackScreen(
            this@OnBoardingActivity,
            ScreenTrackingEvents.Screen.ONBOARDING
        )
    }

    override fun setupView(bundle: Bundle?) {
        // The array is obtained before the adapter and before updateNavigationVisibility, because
        // both read its length.
        mResources = getResources().obtainTypedArray(R.array.airsanv2_onboarding_img)
        adapter = OnBoardingPagerAdapter(supportFragmentManager, mResources)
        (binding as Xarisanv2ActivityOnboardBinding).onboardViewpager.adapter = adapter
        dotsIndicator = findViewById(R.id.dots_indicator)
        dotsIndicator.setViewPager((binding as Xarisanv2ActivityOnboardBinding).onboardViewpager)
        belvotraEventAnalytics.trackEvent(Event("GarveroExistingOnboardingViewed"))
        // This call comes after dotsIndicator is assigned, because it sets the indicator's
        // visibility.
        updateNavigationVisibility()
        // page change listener
        (binding as Xarisanv2ActivityOnboardBinding).onboardViewpager.addOnPageChangeListener(OnboardingPageChangeListener(this))
        (binding as Xarisanv2ActivityOnboardBinding).bottomView.nextButton.setOnClickListener(this)
        (binding as Xarisanv2ActivityOnboardBinding).bottomView.backButton.setOnClickListener(this)
        (binding as Xarisanv2ActivityOnboardBinding).bottomView.startButton.setOnClickListener(this)
    }

    fun updateNavigationVisibility() {
        // Branches are checked in order. With a one-entry array the last index is 0, so the first
        // branch wins: only Start shows and the dots are hidden. With three entries, position 2
        // shows Start, position 0 shows Next only, and position 1 shows Next and Back.
        when (currentPosition) {
            mResources.length() - 1 -> {
                (binding as Xarisanv2ActivityOnboardBinding).bottomView.nextButton.visibility = View.INVISIBLE
                (binding as Xarisanv2ActivityOnboardBinding).bottomView.backButton.visibility = View.INVISIBLE
                (binding as Xarisanv2ActivityOnboardBinding).bottomView.startButton.visibility = View.VISIBLE
                dotsIndicator.visibility = View.INVISIBLE
            }

            OnBoardFragment.DEFAULT_POSITION -> {
                (binding as Xarisanv2ActivityOnboardBinding).bottomView.nextButton.visibility = View.VISIBLE
                (binding as Xarisanv2ActivityOnboardBinding).bottomView.backButton.visibility = View.INVISIBLE
                (binding as Xarisanv2ActivityOnboardBinding).bottomView.startButton.visibility = View.GONE
                dotsIndicator.visibility = View.VISIBLE
            }

            else -> {
                (binding as Xarisanv2ActivityOnboardBinding).bottomView.nextButton.visibility = View.VISIBLE
                (binding as Xarisanv2ActivityOnboardBinding).bottomView.backButton.visibility = View.VISIBLE
                (binding as Xarisanv2ActivityOnboardBinding).bottomView.startButton.visibility = View.GONE
                dotsIndicator.visibility = View.VISIBLE
            }
        }
    }

    override fun setupListener() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The recycle is guarded because setupView may not have run. The pager adapter holds the
        // same array and must not use it afterwards.
        if (::mResources.isInitialized) {
            mResources.recycle()
        }
    }


    override fun getLayoutBinding() =
        Xarisanv2ActivityOnboardBinding.bind(
            layoutInflater.inflate(R.layout.xarisanv2_activity_onboard, null, false)
        )

    /**
     * Builds a new OnBoardFragment for each position and passes the index under POSITION, which
     * OnBoardFragment reads to pick its page.
     */
    class OnBoardingPagerAdapter(
        fragmentManager: FragmentManager,
        private val mResources: TypedArray
    ) :
        FragmentPagerAdapter(fragmentManager) {
        // fragment for the page at the given position
        override fun getItem(position: Int): Fragment {
            val fragment = OnBoardFragment()
            val bundle = Bundle()
            bundle.putInt("POSITION", position)
            fragment.arguments = bundle
            return fragment
        }

        // page count
        override fun getCount() = mResources.length()
    }

    @Override
    override fun onBackPressed() {
        // The INCOMPLETE extra is put on this activity's own intent and returned with RESULT_OK,
        // so the caller tells an unfinished onboarding apart by the extra, not by the result code.
        intent.putExtra("INCOMPLETE", "INCOMPLETE")
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtBtnNext -> {
                // currentPosition is not bounded here. It stays within the pages only while
                // updateNavigationVisibility hides Next on the last page and Back on the first.
                currentPosition++
                (binding as Xarisanv2ActivityOnboardBinding).onboardViewpager.currentItem = currentPosition
            }

            R.id.txtBtnBack -> {
                currentPosition--
                (binding as Xarisanv2ActivityOnboardBinding).onboardViewpager.currentItem = currentPosition
            }

            R.id.start_btn -> {
                // Finishing onboarding stores a marker under ONBOARD_DISPLAY_GARVERO_V2. apply
                // writes it asynchronously.
                val sharedPrefs = checkChairmanViewModel.pref.sharedPreferences
                val editor = sharedPrefs.edit()
                editor.putString(
                    "ONBOARD_DISPLAY_GARVERO_V2",
                    "ONBOARD_DISPLAY"
                )
                editor.apply()
                // No result is set before finishing, unlike the back press path.
                finish()
            }
        }
    }
}
