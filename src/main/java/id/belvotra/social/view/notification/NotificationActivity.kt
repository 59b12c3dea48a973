package id.belvotra.social.view.notification

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import analytics2.AnalyticsTracker
import app.binding4.NotificationTabsBinding
import app.callbacks.PermissionAndTabHandler
import app.click.ScreenUtils
import app.ui.listeners2.DispatchingClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.belvotra.analytic.model.Event
import id.belvotra.social.R
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.social.view.notification.fragments.NotificationListFragment
import id.belvotra.social.view.notification.interfaces.OnNotificationDataLoaded
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import dagger.android.AndroidInjection
import javax.inject.Inject
import androidx.core.content.ContextCompat as ContextColorCompat

class NotificationActivity : BaseNavigationActivity(), OnNotificationDataLoaded {
    private lateinit var binding: NotificationTabsBinding

    @Inject
    lateinit var belvotraEventAnalytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected tracker is already set when
        // anything later in creation reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = NotificationTabsBinding.bind(layoutInflater.inflate(R.layout.activity_notification, null, false))
        setContentView(binding.root)

        binding.toolbar.apply {
            setToolbarTitle(getString(R.string.notification_header))
            setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
            setNavigationClickListener(DispatchingClickListener(this@NotificationActivity, 9))
            setToolbarBackgroundColor(ContextColorCompat.getColor(this@NotificationActivity, R.color.background_card))
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(this@NotificationActivity)
        }

        binding.viewPager.adapter = NotificationPagerAdapter(this)
        // With only two pages, a limit of 1 keeps both tab fragments alive while either is shown.
        binding.viewPager.offscreenPageLimit = 1
        TabLayoutMediator(binding.tabLayout, binding.viewPager, PermissionAndTabHandler(this, 4)).attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                belvotraEventAnalytics.trackEvent(
                    Event(
                        "NotificationTabInInboxClicked",
                        mapOf("notification_type" to NotificationTypes.toNotificationType(tab?.position ?: -1))
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            // Reselecting a tab clears its badge, as if the count had dropped to zero.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                updateTabBadge(tab, 0)
            }
        })
    }

    /**
     * An index with no tab gives a null tab, so nothing changes.
     */
    override fun updateBadge(index: Int, count: Int) {
        val tab = binding.tabLayout.getTabAt(index)
        updateTabBadge(tab, count)
    }

    private fun updateTabBadge(tab: TabLayout.Tab?, count: Int) {
        // Only exactly zero removes the badge; any other count, even negative, shows one.
        if (count == 0) {
            tab?.removeBadge()
        } else {
            tab?.orCreateBadge?.apply {
                backgroundColor = ContextColorCompat.getColor(this@NotificationActivity, R.color.badge_red)
                number = count
                // A dot without text is pulled 8dp inward; a badge with a number is pushed 4dp
                // outward.
                val offset = -ScreenUtils.dpToPx(8)
                horizontalOffsetWithoutText = offset
                verticalOffsetWithoutText = offset
                val offsetWithText = ScreenUtils.dpToPx(4)
                horizontalOffsetWithText = offsetWithText
                verticalOffsetWithText = offsetWithText
            }
        }
    }

    inner class NotificationPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Matches the two named types in toNotificationType: 0 is transaction, 1 is update.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> NotificationListFragment.newInstance(NotificationTypes.toNotificationType(position))
                1 -> NotificationListFragment.newInstance(NotificationTypes.toNotificationType(position))
                else -> NotificationListFragment.newInstance(NotificationTypes.toNotificationType(position))
            }
        }
    }

    companion object NotificationTypes {
        /**
         * Positions other than 0 and 1 map to an empty string.
         */
        fun toNotificationType(position: Int): String = when(position) {
            0 -> "transaction"
            1 -> "update"
            else -> ""
        }
    }
}
