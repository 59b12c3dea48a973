/*
 * A compound input field that inflates a label, an edit text, an underline, an end icon, an end
 * label and an error row, and configures them from BelvotraEditTextComponent XML attributes when
 * it is built. The init block reads every attribute and recycles the TypedArray, then applies the
 * value, input settings, end icon and enabled state in that order. Validation state is driven by
 * setValid and showError. Each of them sets or resets the error text, the underline colour and the
 * end icon, and each falls back to refreshEndIcon so the icon from drawableEnd returns. In the
 * layout editor only the inflation runs.
 */
package id.belvotra.ui.component

import android.content.Context
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding6.EditTextBinding
import androidx.core.content.ContextCompat as ContextColorCompat
import extensions.setEnabledAlpha
import extensions.setOnTouchClickListener
import app.logging.visible as setVisible
import id.belvotra.ui.MsEditText
import id.belvotra.ui.MsTextView
import id.belvotra.ui.R
import id.belvotra.ui.R.styleable
import edittext.FocusBorderListener
import app.click.ScreenUtils
import app.text.TypefaceSizeText
import theme.getAppTypeface
import theme.setThemeTextColor
import app.prefs.AppUtils

class BelvotraEditTextComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * The views are inflated with attachToParent true, so they become children of this layout.
     */
    private val binding: EditTextBinding

    /**
     * Return the reference to the [MsEditText] used by this component
     * @return EditText used by this component
     */
    lateinit var editText: MsEditText

    /**
     * Return the reference to the [MsTextView] used by this component
     * @return TextView used by this component
     */
    lateinit var textLabel: MsTextView
    lateinit var underline: View

    /**
     * This is the resource id of the configured end icon, where 0 means none. refreshEndIcon shows
     * this id or hides the image.
     */
    var drawableEnd : Int = 0

    init {
        binding = EditTextBinding.inflate(LayoutInflater.from(context), this, true)
        // editText, textLabel and underline are assigned only here, so in layout preview they stay
        // unset and reading them there throws.
        if (!isInEditMode) {
            editText = binding!!.editText
            textLabel = binding!!.label
            underline = binding!!.underline

            val a =
                context.theme.obtainStyledAttributes(attrs, styleable.BelvotraEditTextComponent, 0, 0)

            val labelValue = a.getString(styleable.BelvotraEditTextComponent_label)
            setLabel(labelValue)
            binding!!.label.setTextAppearance(R.style.SemiBold12)
            setThemeTextColor(context, binding!!.label, R.color.gray_dark_1)

            val hint = a.getString(styleable.BelvotraEditTextComponent_hint)
            // The hint uses the app typeface at 14dp converted to pixels, which is 28px at density
            // 2.0. A missing hint becomes an empty hint.
            binding!!.editText.setHint(
                TypefaceSizeText(
                    context.getAppTypeface(),
                    hint ?: "",
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f,
                        context.resources.displayMetrics
                    )
                )
            )
            setHintColor(ContextColorCompat.getColor(context, R.color.gray_dark_2))

            val value = a.getString(styleable.BelvotraEditTextComponent_value)

            // For these integer attributes, 0 stands for "not set", so an explicit 0 also leaves
            // the EditText default in place.
            val inputType =
                a.getInt(styleable.BelvotraEditTextComponent_android_inputType, 0)
            val imeOptions =
                a.getInt(styleable.BelvotraEditTextComponent_android_imeOptions, 0)
            val digits = a.getString(styleable.BelvotraEditTextComponent_android_digits) ?: ""
            val maxLength =
                a.getInt(styleable.BelvotraEditTextComponent_android_maxLength, 0)
            val maxLines = a.getInt(styleable.BelvotraEditTextComponent_android_maxLines, 0)
            drawableEnd = a.getResourceId(R.styleable.BelvotraEditTextComponent_drawableEnd, 0)
            val focusable = a.getBoolean(styleable.BelvotraEditTextComponent_android_focusable, true)
            val isEnable = a.getBoolean(styleable.BelvotraEditTextComponent_isEnable, true)

            val endLabel = a.getString(styleable.BelvotraEditTextComponent_endLabel) ?: ""
            // The TypedArray is recycled only after every attribute has been read, and nothing
            // reads it afterwards.
            a.recycle()

            setValue(value)
            setColor(ContextColorCompat.getColor(context, R.color.black))
            binding!!.editText.setTypeface(0)
            if (inputType != 0) {
                binding!!.editText.setInputType(inputType)
            }
            if (imeOptions != 0) {
                binding!!.editText.setImeOptions(imeOptions)
            }
            // An empty digits string leaves the existing key listener in place.
            if (digits.isNotEmpty()) binding.editText.keyListener = DigitsKeyListener.getInstance(digits)
            if (maxLines != 0) binding.editText.maxLines = maxLines
            // This replaces every existing input filter with a single length cap; maxLength 10
            // stops input at 10 characters.
            if (maxLength != 0) binding.editText.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

            refreshEndIcon()

            // A non-focusable field cannot take focus. A touch on it is forwarded to callOnClick,
            // so the component's own click listener handles it.
            if (!focusable) {
                binding!!.editText.setFocusable(false)
                binding!!.editText.setOnTouchClickListener { this@BelvotraEditTextComponent.callOnClick() }
            }

            // The end label is hidden whenever its text is empty.
            with(binding.endLabel) {
                text = endLabel
                setVisible(endLabel.isNotEmpty())
            }

            setEnable(isEnable)

            binding.editText.onFocusChangeListener = FocusBorderListener(this)
        }
    }

    /**
     * Besides init, setValid(false) and showError(null) call this to put back the configured icon
     * after a checklist or error icon has replaced it. INVISIBLE keeps the icon's space in the
     * layout.
     */
    fun refreshEndIcon() {
        if (drawableEnd != 0) {
            AppUtils.setImageFromResource(binding.rightImage, drawableEnd)
            binding.rightImage.visibility = VISIBLE
        } else {
            binding.rightImage.visibility = INVISIBLE
        }
    }

    /**
     * The text colour is reset to black in both states. A disabled field forwards touches to
     * callOnClick, the same way a non-focusable one does.
     */
    fun setEnable(isEnable: Boolean) {
        setColor(
            ContextColorCompat.getColor(
                context,
                R.color.black
            )
        )
        binding.editText.isEnabled = isEnable
        binding.underline.setEnabledAlpha(isEnable)
        if (!isEnable) {
            binding.editText.setOnTouchClickListener { this@BelvotraEditTextComponent.callOnClick() }
        }
    }

    /**
     * The 32dp of end padding keeps the text from running under the icon. Both branches also zero
     * the other three paddings.
     */
    fun setIconVisible(isVisible :Boolean) {
        if (isVisible) {
            binding.editText.setPadding(0, 0, ScreenUtils.dpToPx(32), 0)
        } else {
            binding.editText.setPadding(0, 0, 0, 0)
        }
        binding.rightImage.setVisible(isVisible)
    }

    /**
     * A null or empty label is hidden with GONE, so it takes no space.
     */
    fun setLabel(data: String?) {
        if (data != null && data.isNotEmpty()) {
            binding.label.text = data
            binding.label.visibility = VISIBLE
        } else {
            binding.label.visibility = GONE
        }
    }

    fun setValue(data: String?) {
        binding.editText.setText(data)
    }

    /**
     * Clears the error and colours the underline by focus: colorPrimaryDark when focused,
     * gray_dark_3 otherwise. It then shows the checklist icon, or falls back to the configured end
     * icon.
     */
    fun setValid(isShowChecklist: Boolean) {
        binding.errorText.text = ""
        if (binding.editText.hasFocus()) {
            binding.underline.setBackgroundResource(R.color.colorPrimaryDark)
        } else {
            binding.underline.setBackgroundResource(R.color.gray_dark_3)
        }
        binding.errorLayout.visibility = GONE
        if (isShowChecklist) {
            AppUtils.setImageFromResource(
                binding.rightImage,
                R.drawable.ic_checklist_outline
            )
            binding.rightImage.visibility = VISIBLE
        } else {
            refreshEndIcon()
        }
    }

    /**
     * A non-null message shows the error row with a red underline. A null errorImageRes keeps
     * whatever icon is already set but still makes it visible. A null message resets the field the
     * same way setValid(false) does.
     */
    fun showError(errorImageRes: Int?, errorMessage: String?) {
        errorMessage?.let {
            binding.errorText.text = it
            if (errorImageRes!=null) {
                AppUtils.setImageFromResource(binding.rightImage, errorImageRes)
            }
            binding.underline.setBackgroundResource(R.color.red_base) // underline for editext
            binding.errorLayout.visibility = VISIBLE
            binding.rightImage.setVisibility(VISIBLE)
        } ?: kotlin.run {
            binding.errorText.text = ""
            if (binding.editText.hasFocus()) {
                binding.underline.setBackgroundResource(R.color.colorPrimaryDark)
            } else {
                binding.underline.setBackgroundResource(R.color.gray_dark_3)
            }
            binding.errorLayout.visibility = GONE
            refreshEndIcon()
        }
    }

    private fun setColor(color: Int) {
        binding.editText.setTextColor(color)
    }

    fun getField(): MsEditText {
        return binding.editText
    }

    /**
     * Returns the current text, or an empty string when the edit text has no text object.
     */
    val value: String
        get() {
            val text = binding.editText.getText()
            if (text != null) {
                return text.toString()
            } else {
                return ""
            }
        }

    /**
     * Each call replaces any earlier click listener on the end label.
     */
    fun setCallbackEndLabelAction(onEndLabelClicked: () -> Unit) {
        binding.endLabel.setOnClickListener {
            onEndLabelClicked()
        }
    }

    fun setTextEndLabel(text: String) {binding.endLabel.text = text}
    fun setHintColor(color: Int) { binding.editText.setHintTextColor(color)}
    fun setImageEnd(@DrawableRes image: Int) {
        AppUtils.setImageFromResource(binding.rightImage, image)
    }
    fun setOnEndIconClick(listener: OnClickListener) { binding.rightImage.setOnClickListener(listener)}
    fun setEndLabelVisibility(isVisible: Boolean) {
        binding.endLabel.setVisible(isVisible)
    }

    /**
     * This is the same view that setValid and showError write to, so text set through it is
     * overwritten by those calls.
     */
    val helperText: MsTextView
        get() = binding.errorText

    /**
     * This draws the icon inside the edit text as a compound drawable, separate from rightImage.
     * The zeros mean no drawable on the other sides.
     */
    fun setValueDrawableEnd(@DrawableRes image: Int) {
        binding.editText.setCompoundDrawablesWithIntrinsicBounds(0,
            0, image, 0)
    }

    /**
     * Reports the edit text's enabled state, not this layout's own, so it follows setEnable.
     */
    override fun isEnabled(): Boolean {
        return editText.isEnabled
    }
}
