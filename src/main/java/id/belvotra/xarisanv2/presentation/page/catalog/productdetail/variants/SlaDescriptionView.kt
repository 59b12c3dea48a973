/*
 * Shows one SLA description layout chosen by variant and reports clicks back through two
 * callbacks. Each render call drops the current child, inflates that variant's layout and binds
 * it; DEFAULT leaves the view empty. Every inflated layout's CTA text gets the same styled
 * sentence and a debounced click that sends the variant to onCtaClick. The two dropdown variants
 * also wire their header to toggleSection, which animates the body open or closed, swaps the
 * button label, rotates the chevron and then lets onSlaSectionClick know. Callbacks are read at
 * click time, so they can be set before or after render.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail.variants

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.isGone

import app.ui.ExpandAnimation

import app.binding7.ChipGroupCtaBinding
import app.binding7.ExpandableGuaranteeBinding
import app.binding7.GuaranteeBinding
import app.binding7.ProductGuaranteeBinding

import com.ixtefen.ruma.xarisanv2.R

import id.belvotra.ui.MsTextView
import id.belvotra.ui.utils.DebouncedClickListener

class SlaDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Shared by every layout render creates; toggleSection overwrites it from the body's
     * visibility before reading it, so a value left from an earlier layout has no effect.
     */
    private var expanded = false
    var onSlaSectionClick: ((source: SlaDescriptionVariants) -> Unit)? = null
    var onCtaClick: ((source: SlaDescriptionVariants) -> Unit)? = null


    init {
         // Appearing changes still animate, but disappearing ones are turned off so removeAllViews
         // in render drops the old layout at once instead of fading it out.
         this.layoutTransition = LayoutTransition().apply {
              disableTransitionType(LayoutTransition.DISAPPEARING)
              disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
          }
    }

    fun render(variants: SlaDescriptionVariants) {
        // Keeps at most one variant layout as a child, so calling render again replaces rather
        // than stacks layouts.
        removeAllViews()
        when (variants) {

            SlaDescriptionVariants.LIVELIER_NO_DROPDOWN -> {
                // Inflated without attaching so the binding is made on the returned root after an
                // explicit addView.
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.xarisanv2_sla_livelier_no_dropdown, this, false)
                addView(v)
                val r = GuaranteeBinding.bind(v)
                r.ctaTextButton.setupCtaButton(variants)
            }
            SlaDescriptionVariants.CHIP_NO_DROPDOWN -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.xarisanv2_sla_chip_no_dropdown, this, false)
                addView(v)
                val r = ChipGroupCtaBinding.bind(v)
                r.ctaButton.setupCtaButton(variants)
            }

            SlaDescriptionVariants.LIVELIER_DROPDOWN -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.xarisanv2_sla_livelier_dropdown, this, false)
                addView(v)
                val r = ProductGuaranteeBinding.bind(v)
                r.ctaTextButton.setupCtaButton(variants)
                // The 600 ms debounce stops fast repeated taps from starting overlapping toggle
                // animations; the callback runs after the toggle has started.
                r.expandablesHeader.setOnClickListener(
                    DebouncedClickListener(600L) {
                        toggleSection(r.expandablesBody, r.expandablesChevron, r.expandablesButton)
                        onSlaSectionClick?.invoke(variants)
                    }
                )

            }
            SlaDescriptionVariants.LESS_LIVELIER_DROPDOWN -> {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.xarisanv2_sla_less_livelier_dropdown, this, false)
                addView(v)
                val r = ExpandableGuaranteeBinding.bind(v)
                r.ctaTextButton.setupCtaButton(variants)
                r.expandablesHeader.setOnClickListener(
                    DebouncedClickListener(600L) {
                        toggleSection(r.expandablesBody, r.expandablesChevron, r.expandablesButton)
                        onSlaSectionClick?.invoke(variants)
                    }
                )
            }
            SlaDescriptionVariants.DEFAULT -> {
              //do nothing
            }
        }
    }

    /**
     * Used by all four inflated layouts, so every CTA has the same text and click handling
     * whatever its binding class.
     */
    private fun MsTextView.setupCtaButton(source: SlaDescriptionVariants) {
        setOnClickListener(
            DebouncedClickListener(600L) {
                onCtaClick?.invoke(source)
            }
        )

        val spannableText = SpannableStringBuilder()
        spannableText.append("Belum yakin juga? ")
        val tealeColor = ContextCompat.getColor(this@SlaDescriptionView.context, com.ixtefen.ruma.R.color.tale_base)
        val colorSpan = ForegroundColorSpan(tealeColor)
        // All three start offsets equal the prompt length, 18 characters, so after the second
        // append each span covers offsets 18 to 45, the second sentence only.
        val colorSpanStart = spannableText.length
        val underlineSpan = UnderlineSpan()
        val underlineSpanStart = spannableText.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldSpanStart = spannableText.length
        spannableText.append("Intip halaman ini dulu yuk!")
        // INCLUSIVE_EXCLUSIVE means text inserted at a span's start would take the style, while
        // text added at its end would not.
        spannableText.setSpan(boldSpan, boldSpanStart, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(underlineSpan, underlineSpanStart, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(colorSpan, colorSpanStart, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        text = spannableText
    }

    companion object {
        /**
         * Declared in the companion but takes the view as receiver, so it can still read and write
         * the private expanded flag.
         */
        private fun SlaDescriptionView.toggleSection(
            body: ConstraintLayout,
            chevron: ImageView,
            button: MsTextView,
        ) {
            // This flag is kept on the view, not per layout, so it is taken from the body's
            // visibility on each toggle.
            expanded = body.isGone

            // Taken before the animation changes visibility; true means the body is about to open.
            val isNowExpended = body.isGone
            val interpolatorCompat = PathInterpolatorCompat.create(
                0.77f,
                0.0f,
                0.175f,
                1f
            )
            button.setText(context.getString(if (expanded) R.string.xarisanv2_txt_close else R.string.xarisanv2_txt_see))

            // Measures at the parent's exact width with unbounded height so the full content
            // height is known even while the body is gone.
            body.measure(View.MeasureSpec.makeMeasureSpec((body.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val targetHeight = body.measuredHeight // Get the measured height
            // Gives one millisecond per dp of height: a 300 px body at density 2 runs 150 ms.
            val duration = (targetHeight / body.context.resources.displayMetrics.density).toInt() // Calculate duration based on height
            val animation = ExpandAnimation(body,  targetHeight, isNowExpended)
            animation.interpolator = interpolatorCompat
            animation.duration = duration.toLong()
            body.startAnimation(animation)

            // Any running chevron animation is cleared first; it then turns to -180 when opening
            // and back to 0 when closing, always over 500 ms, independent of the body's duration.
            chevron.clearAnimation()
            chevron.animate()
                .rotation(if (expanded) -180f else 0f)
                .setInterpolator(PathInterpolatorCompat.create(0.77f, 0.0f, 0.175f, 1f))
                .setDuration(500)
                .start()

        }
    }
}
