/*
 * Renders an identity-check status section in one of four states: hidden, a loading spinner, a
 * failure with a retry button, or a success that shows a coloured chip and a message for the
 * check's status. All rendering goes through setState. The Failure, Loading and Success branches
 * each set the visibility of the root, main content, progress bar and reload button, and clear
 * whichever click listeners that state does not use. Success is handled in two passes over
 * idCheck.status: the first sets whether the section is tappable and its background, and the
 * second sets the texts and chip colours. Callers build a new ViewState and call setState again
 * whenever the status changes.
 */
package id.belvotra.profile.page.inputprofile.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding5.KtpVerificationBinding
import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel.IdCheckStatus.Status as IdCheckSuccessStatus
import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel
import id.belvotra.profile.R
import id.belvotra.ui.utils.onClick as throttleClick

class VerificationStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Assigned once in init, right after inflation, and used by every branch of setState.
     */
    val binding: KtpVerificationBinding
    
    init {
        // Passing this as the parent attaches the inflated children to this FrameLayout, which is
        // why bind(this) on the next line can find them; binding must come after this call.
        LayoutInflater.from(context).inflate(R.layout.view_verification_status, this)
        binding = KtpVerificationBinding.bind(this)
        // The view starts hidden, so nothing shows until a caller sets a real state.
        setState(ViewState.Hidden)
    }
    
    /**
     * Each call overwrites what the previous state set. Hidden only changes the root and the
     * listeners, so the children keep their old visibility until the next visible state resets
     * them.
     */
    fun setState(state: ViewState) {
        when (state) {
            is ViewState.Failure -> {
                binding.root.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the main content's layout space, so the section
                // keeps its height while the spinner or retry button shows in its place.
                binding.mainContent.visibility = View.INVISIBLE
                binding.progressBarLoading.visibility = View.GONE
                binding.buttonReload.visibility = View.VISIBLE
                // Runs the retry lambda carried by this Failure state, so each new Failure brings
                // its own callback.
                binding.buttonReload.throttleClick {
                    state.onClickRetryButton()
                }
                // Tapping the section while it is in the failed state does nothing.
                binding.viewVerifKTPSectionClick.setOnClickListener(null)
            }
            ViewState.Loading -> {
                binding.root.visibility = View.VISIBLE
                binding.mainContent.visibility = View.INVISIBLE
                binding.progressBarLoading.visibility = View.VISIBLE
                binding.buttonReload.visibility = View.GONE
                // Clears any retry listener left from an earlier Failure, even though the button
                // is also GONE.
                binding.buttonReload.setOnClickListener(null)
                binding.viewVerifKTPSectionClick.setOnClickListener(null)
            }
            is ViewState.Success -> {
                binding.root.visibility = View.VISIBLE
                binding.mainContent.visibility = View.VISIBLE
                binding.progressBarLoading.visibility = View.GONE
                binding.buttonReload.visibility = View.GONE
                binding.buttonReload.setOnClickListener(null)
                // First pass: decides whether the section reacts to taps. For example, PASSED gets
                // no chevron, no listener and a transparent background.
                when (state.data.idCheck.status) {
                    IdCheckSuccessStatus.PASSED -> {
                        binding.imageViewChevronRightVerifKTP.visibility = View.GONE
                        binding.viewVerifKTPSectionClick.setOnClickListener(null)
                        binding.viewVerifKTPSectionClick.setBackgroundResource(android.R.color.transparent)
                    }
                    IdCheckSuccessStatus.NOT_FOUND,
                    IdCheckSuccessStatus.IN_PROGRESS,
                    IdCheckSuccessStatus.FAILED -> {
                        binding.imageViewChevronRightVerifKTP.visibility = View.VISIBLE
                        // The chevron and click handler appear only when the caller passes a
                        // listener. PASSED and UNDEFINED never get one.
                        if (state.onClickListener != null) {
                            binding.viewVerifKTPSectionClick.throttleClick {
                                state.onClickListener.invoke(state.data)
                            }
                            binding.imageViewChevronRightVerifKTP.visibility = View.VISIBLE
                        } else {
                            binding.viewVerifKTPSectionClick.setOnClickListener(null)
                            binding.imageViewChevronRightVerifKTP.visibility = View.GONE
                        }
                        // Resolves the theme's selectableItemBackground attribute to a resource
                        // id, which gives the row the theme's press feedback. This runs whether or
                        // not a listener was set.
                        val outValue = TypedValue()
                        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                        binding.viewVerifKTPSectionClick.setBackgroundResource(outValue.resourceId)
                    }
                    IdCheckSuccessStatus.UNDEFINED -> {
                        binding.viewVerifKTPSectionClick.setOnClickListener(null)
                        binding.viewVerifKTPSectionClick.setBackgroundResource(android.R.color.transparent)
                    }
                }
                // Second pass: picks the texts and chip colours. For example, FAILED gets the
                // failed message, the failed chip label and red_base on white_red.
                when (state.data.idCheck.status) {
                    IdCheckSuccessStatus.PASSED -> {
                        binding.verifStatusChip.text = context.getString(
                            R.string.profile_id_ktp_chip_verification_success
                        )
                        // A non-blank ktpNumber replaces the success message with the number
                        // itself, shown in the default text colour. A null, empty or
                        // whitespace-only value falls back to the success message.
                        if (!state.ktpNumber.isNullOrBlank()) {
                            binding.verifStatus.text = state.ktpNumber
                            binding.verifStatus.setTextColor(resources.getColor(R.color.textDefault))
                        } else {
                            binding.verifStatus.text = context.getString(
                                R.string.profile_id_ktp_message_verification_success
                            )
                        }
                        binding.verifStatusChip.setChipBackgroundColorResource(R.color.green_yellow)
                        binding.verifStatusChip.setChipStrokeColorResource(R.color.green)
                        binding.verifStatusChip.setTextColor(resources.getColor(R.color.green))
                    }
                    IdCheckSuccessStatus.NOT_FOUND -> {
                        binding.verifStatus.text = context.getString(
                            R.string.profile_id_ktp_message_never_verified
                        )
                        binding.verifStatusChip.text = context.getString(
                            R.string.profile_id_ktp_chip_never_verified
                        )
                        binding.verifStatusChip.setChipBackgroundColorResource(R.color.grey_100)
                        binding.verifStatusChip.setChipStrokeColorResource(R.color.gray_dark_1)
                        binding.verifStatusChip.setTextColor(resources.getColor(R.color.gray_dark_1))
                    }
                    IdCheckSuccessStatus.IN_PROGRESS -> {
                        binding.verifStatus.text = context.getString(
                            R.string.profile_id_ktp_message_verification_in_progress
                        )
                        binding.verifStatusChip.text = context.getString(
                            R.string.profile_id_ktp_chip_verification_in_progress
                        )
                        binding.verifStatusChip.setChipBackgroundColorResource(R.color.white_orange)
                        binding.verifStatusChip.setChipStrokeColorResource(R.color.orange_base)
                        binding.verifStatusChip.setTextColor(resources.getColor(R.color.orange_base))
                    }
                    IdCheckSuccessStatus.FAILED -> {
                        binding.verifStatus.text = context.getString(
                            R.string.profile_id_ktp_message_verification_failed
                        )
                        binding.verifStatusChip.text = context.getString(
                            R.string.profile_id_ktp_chip_verification_failed
                        )
                        binding.verifStatusChip.setChipBackgroundColorResource(R.color.white_red)
                        binding.verifStatusChip.setChipStrokeColorResource(R.color.red_base)
                        binding.verifStatusChip.setTextColor(resources.getColor(R.color.red_base))
                    }
                    IdCheckSuccessStatus.UNDEFINED -> {
                        // UNDEFINED ends up hidden: the first `when` has already set the root to
                        // VISIBLE, and this call sets it back to GONE and clears both click
                        // listeners.
                        setState(ViewState.Hidden)
                    }
                }
            }
            // GONE takes the whole view out of layout, and both listeners are dropped so nothing
            // can be tapped while it is hidden.
            ViewState.Hidden -> {
                binding.root.visibility = View.GONE
                binding.buttonReload.setOnClickListener(null)
                binding.viewVerifKTPSectionClick.setOnClickListener(null)
            }
        }
    }
    
    /**
     * Every case that setState handles, each carrying the callbacks and data that case needs.
     */
    sealed interface ViewState {
        object Hidden: ViewState
        object Loading : ViewState
        /**
         * onClickListener receives the same data object back when the section is tapped. ktpNumber
         * is read only for PASSED.
         */
        data class Success(
            val data: VerificationStatusModel,
            val onClickListener: ((VerificationStatusModel) -> Unit)?,
            val ktpNumber: String?
        ) : ViewState
        /**
         * onClickRetryButton is wired to the reload button, which is shown only in this state.
         */
        data class Failure(
            val onClickRetryButton: () -> Unit
        ) : ViewState
    }
    
}
