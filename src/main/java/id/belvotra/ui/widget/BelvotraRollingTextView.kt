/*
 * A layout of two text views whose text, color and typeface are read from XML attributes at
 * inflation and can be changed later through setters. init reads each pair of attributes in turn.
 * The defaults are empty text, the black_base color and typeface code 0. The typed array is then
 * recycled.
 */
package id.belvotra.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat as ContextColorCompat
import id.belvotra.ui.R
import app.binding6.TwoTextViewsBinding
import y80.typefaceDefault
import y80.typefaceFirst
import y80.typefaceSecond

class BelvotraRollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TwoTextViewsBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.component_rolling_text, this)
    )

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BelvotraRollingTextView,
            defStyleAttr,
            0
        )

        val firstText = typedArray.getString(R.styleable.BelvotraRollingTextView_firstText) ?: ""
        // getColor returns a resolved color int, and that is the form the color setters pass on.
        val firstTextColor = typedArray.getColor(R.styleable.BelvotraRollingTextView_firstTextColor, ContextColorCompat.getColor(context, R.color.black_base))
        val firstTextTypeface = typedArray.getInt(R.styleable.BelvotraRollingTextView_firstTextTypeface, 0)

        setFirstText(firstText)
        setFirstTextColor(firstTextColor)
        setFirstTextTypeface(getTypeface(firstTextTypeface))

        val secondText = typedArray.getString(R.styleable.BelvotraRollingTextView_secondText) ?: ""
        val secondTextColor = typedArray.getColor(R.styleable.BelvotraRollingTextView_secondTextColor, ContextColorCompat.getColor(context, R.color.black_base))
        val secondTextTypeface = typedArray.getInt(R.styleable.BelvotraRollingTextView_secondTextTypeface, 0)

        setSecondText(secondText)
        setSecondTextColor(secondTextColor)
        setSecondTextTypeface(getTypeface(secondTextTypeface))

        // Recycling comes after every attribute read, because the typed array must not be used
        // afterwards.
        typedArray.recycle()
    }

    /**
     * Codes 1 and 2 pick the first and second typefaces; any other value, including the default 0,
     * falls back to the default typeface.
     */
    fun getTypeface(value: Int): Typeface {
        return when (value) {
            1 -> typefaceFirst(context)
            2 -> typefaceSecond(context)
            else -> typefaceDefault(context)
        }
    }

    fun setFirstText(text: String) = binding.textView1.setText(text)
    /**
     * TextView.setTextColor expects a resolved color int, not a resource reference, despite the
     * parameter name.
     */
    fun setFirstTextColor(colorId: Int) = binding.textView1.setTextColor(colorId)
    fun setFirstTextTypeface(typeFace: Typeface) = binding.textView1.setTypeface(typeFace)

    fun setSecondText(text: String) = binding.textView2.setText(text)
    fun setSecondTextColor(colorId: Int) = binding.textView2.setTextColor(colorId)
    fun setSecondTextTypeface(typeFace: Typeface) = binding.textView2.setTypeface(typeFace)
}
