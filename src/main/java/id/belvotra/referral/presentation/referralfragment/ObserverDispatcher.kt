package id.belvotra.referral.presentation.referralfragment

import androidx.lifecycle.Observer
import app.logging.ViewUtils
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRiaListInfo
import id.belvotra.referral.R
import id.belvotra.social.view.leader_list.BriteRiaListActivity
import id.belvotra.ui.component.MsStateSectionComponent
import listeners.ClickHandler
import app.referral2.ReferralResult

// Shared observer; kind selects which screen handles the change.
class ObserverDispatcher(private val target: Any, private val kind: Int) : Observer<Any?> {

    /**
     * Kind 0 needs a MyReferralFragment target and a ReferralResult value, which may be null. Any
     * other kind needs a BriteRiaListActivity and a non-null BriteRiaListInfo. A
     * mismatched target, or a null value for the leader list, throws here.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                observeReferralStats(target as MyReferralFragment, value as ReferralResult?)
            }
            else -> {
                observeBriteRiaListInfo(target as BriteRiaListActivity, value as BriteRiaListInfo)
            }
        }
    }

    private fun observeReferralStats(fragment: MyReferralFragment, state: ReferralResult?) {
        val binding = fragment.binding
        val isStatsLoaded = state is ReferralResult.ReferralData.ReferralStatsResult
        // The content view is shown only for a stats result. Loading, error, idle and code results
        // hide it.
        ViewUtils.setVisible(binding.referralStatsContent, isStatsLoaded)
        when (state) {
            is ReferralResult.Loading -> {
                binding.referralStatsState.setState(MsStateSectionComponent.State.LOADING)
            }
            is ReferralResult.Error -> {
                val component = binding.referralStatsState
                component.setState(MsStateSectionComponent.State.ERROR)
                // The error state's retry re-runs the stats fetch on the same fragment.
                component.setCallback { fragment.viewModel.getReferralStats() }
            }
            is ReferralResult.ReferralData.ReferralStatsResult -> {
                val stats = state.referralStats
                fragment.binding.amountReferral.text =
                    fragment.getString(R.string.referral_amount_referral, stats.count)
                fragment.binding.amountNewReferral.text =
                    fragment.getString(R.string.referral_amount_referral, stats.newThisMonth)
                binding.referralStatsState.setState(MsStateSectionComponent.State.HIDE)
                binding.clickAreaTotalReferral.setOnClickListener { fragment.navigateToReferralPage(state.referralStats) }
                binding.clickAreaNewReferral.setOnClickListener(ClickHandler(2, fragment, state))
                // Opened with isDirectToState: show the stats once, then drop the flag
                val extras = fragment.requireActivity().intent.extras
                // Only a Boolean true counts. The extra is removed before showing, so a later
                // stats emission does not open the stats again.
                if (extras != null && extras.get("isDirectToState") == true) {
                    fragment.requireActivity().intent.removeExtra("isDirectToState")
                    fragment.navigateToReferralPage(state.referralStats)
                }
            }
            is ReferralResult.Idle, is ReferralResult.ReferralData.ReferralCodeResult -> Unit
            else -> Unit
        }
    }

    private fun observeBriteRiaListInfo(activity: BriteRiaListActivity, info: BriteRiaListInfo) {
        val adapter = activity.leadersProfilesViewAdapter
        adapter.leaderProfiles = info.basicLeaderProfiles
        // All adapter fields are set before this single refresh.
        adapter.notifyDataSetChanged()
    }
}
