/*
 * One LiveData observer whose behaviour is chosen by an integer action. Actions 0, 1 and 2 forward
 * each value to a function stored as the target. Any other action treats the target as the
 * referral fragment and maps each ReferralResult to the visibility of the code section and the
 * state of the section component.
 */
package app.ui2

import android.view.View
import androidx.lifecycle.Observer
import app.referral2.ReferralResult
import id.belvotra.referral.presentation.referralfragment.MyReferralFragment
import id.belvotra.ui.component.MsStateSectionComponent

class CallbackObserver2(
    private val target: Any?,
    private val action: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The action selects what this observer does with each emitted value.
        when (action) {
            1 -> (target as (Any?) -> Unit).invoke(value)
            2 -> (target as (Any?) -> Unit).invoke(value)
            0 -> (target as (Any?) -> Unit).invoke(value)
            else -> {
                val fragment = target as MyReferralFragment
                val s = value as ReferralResult
                // Idle, Loading and Error all hide the code content. Loading and Error also set
                // the state component, while Idle leaves its state unchanged.
                when (s) {
                    is ReferralResult.Idle -> {
                        fragment.binding.layReferralCodeContent.visibility = View.GONE
                    }
                    is ReferralResult.Loading -> {
                        fragment.binding.layReferralCodeContent.visibility = View.GONE
                        fragment.binding.stateGetReferral.setState(MsStateSectionComponent.State.LOADING)
                    }
                    is ReferralResult.Error -> {
                        fragment.binding.layReferralCodeContent.visibility = View.GONE
                        fragment.binding.stateGetReferral.setState(MsStateSectionComponent.State.ERROR)
                    }
                    is ReferralResult.ReferralData.ReferralCodeResult -> {
                        fragment.binding.stateGetReferral.setState(MsStateSectionComponent.State.HIDE)
                        // When the result is null, the code text keeps its previous value, yet the
                        // content is still made visible.
                        s.referralCode.result?.let { info ->
                            fragment.binding.txtReferralCode.text = info.code
                        }
                        fragment.binding.layReferralCodeContent.visibility = View.VISIBLE
                    }
                    is ReferralResult.ReferralData.ReferralStatsResult -> {}
                }
            }
        }
    }
}
