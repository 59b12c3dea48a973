package id.belvotra.xarisanv2.presentation.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView
import com.ixtefen.ruma.xarisanv2.R
import app.font.FontAssets
import id.belvotra.ui.widget.BelvotraTextView
import app.text.TypefaceSpan

/**
 * TextView for garvero payment time text, this always shows the gopay
 * payment message with its leading 12 characters in bold, whatever text is set
 *
 */
class GarveroPayTimeTextView(context: Context, attrs: AttributeSet) : BelvotraTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        // The passed text is ignored and this resource string is always shown. It must be at least
        // 12 characters long, or setSpan throws.
        val formattedText = SpannableString(context.getString(R.string.xarisanv2_pay_through_gopay_message))
        // Set the leading 12 characters in bold
        formattedText.setSpan(
            TypefaceSpan(FontAssets().loadTypeface(Typeface.BOLD, context)),
            0,
            12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        super.setText(formattedText, type)
    }
}
