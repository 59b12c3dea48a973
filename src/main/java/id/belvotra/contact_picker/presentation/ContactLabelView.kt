/*
 * Shows a rounded card that labels a contact's status as a registered badge, an invite button, a
 * cannot-invite badge, or nothing at all. setLabel picks the state from the status text and drives
 * the private setters. setInviteVisible swaps between the invite button and the icon-plus-text
 * label.
 */
package id.belvotra.contact_picker.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import contact.picker.binding.InviteCtaBinding
import app.click.ScreenUtils
import id.belvotra.contact_picker.R
import id.belvotra.ui.R as UiR
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

class ContactLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: InviteCtaBinding

    /**
     * Inflates the layout into this card and binds it, then gives the card a 10dp corner radius
     * and no elevation.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.contact_picker_label_view, this)
        binding = InviteCtaBinding.bind(this)
        (binding.root as CardView).radius = ScreenUtils.dpToPx(10).toFloat()
        (binding.root as CardView).setCardElevation(0F)
    }

    private fun setLabelBackgroundColor(@ColorRes colorRes: Int) {
        (binding.root as CardView).setCardBackgroundColor(
            ContextCompat.getColor(
                context, colorRes
            )
        )
    }

    /**
     * The invite button and the icon with text are never shown together; whenever one is visible,
     * the other is hidden.
     */
    fun setInviteVisible(visible: Boolean) {
        binding.inviteButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.labelText.visibility = if (visible) View.GONE else View.VISIBLE
        binding.labelIcon.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun setLabel(status: String) {
        // Matching ignores case and works by substring, checked top-down so the first matching
        // branch wins; for example, "MSA-ID-EXIST" gives the green registered label.
        val nStatus = status.lowercase()
        if (nStatus.contains("msa-id-exist")) {
            setVisibility(VISIBLE)
            setInviteVisible(false)
            setIcon(UiR.drawable.ic_checklist_outline)
            setLabelText(resources.getString(R.string.contact_picker_registered_in_belvotra))
            setLabelTextColor(UiR.color.green_shades_3)
            setLabelBackgroundColor(UiR.color.green_tints_3_alpha_25_percent)
        } else if (nStatus.contains("valid-mobile-number-for-msa")) {
            // Only the button is shown here, so any earlier icon and text stay as they were but
            // hidden, and the card background becomes transparent.
            setVisibility(VISIBLE)
            setInviteVisible(true)
            setLabelBackgroundColor(android.R.color.transparent)
        } else if (nStatus.contains("valid-landline-number-for-msa") || nStatus.contains("invalid-number-for-msa")) {
            // Landline and invalid numbers share the gray cannot-invite badge with a close icon.
            setVisibility(VISIBLE)
            setInviteVisible(false)
            setIcon(UiR.drawable.ic_close_outline)
            setLabelText(resources.getString(R.string.contact_picker_cant_be_invited))
            setLabelTextColor(UiR.color.gray_dark_1)
            setLabelBackgroundColor(UiR.color.gray_outline)
        } else {
            // Any unrecognized status, including an empty one, hides the whole view.
            setVisibility(GONE)
            setInviteVisible(false)
        }
    }

    fun setOnCtaInviteClickListener(action: () -> Unit) {
        // Each call replaces the previous listener; clicks go through DebouncedClickListener with
        // 600L as its interval.
        binding.inviteButton.setOnClickListener(
            DebouncedClickListener(600L, { action() })
        )
    }

    private fun setIcon(@DrawableRes drawableRes: Int) {
        binding.labelIcon.setImageResource(drawableRes)
    }

    private fun setLabelText(text: String) {
        binding.labelText.text = text
    }

    private fun setLabelTextColor(@ColorRes colorRes: Int) {
        binding.labelText.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
