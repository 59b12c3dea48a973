/*
 * Replaces the toolbar's built-in title with a single-line BelvotraTextView child that each
 * constructor creates through initView. initView also applies an optional font appearance and sets
 * a back-arrow icon. The toolbar's own title stays empty, and the title setters are sent to the
 * child view.
 */
package id.belvotra.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.util.TypedValue.applyDimension
import androidx.appcompat.widget.TintTypedArray
import androidx.appcompat.widget.Toolbar
import id.belvotra.ui.R

open class BelvotraToolbar : Toolbar {
    lateinit var mTitleView: BelvotraTextView

    constructor(context: Context) : super(context) {
        initView(null, R.attr.toolbarStyle)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, R.attr.toolbarStyle)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs, defStyle)
    }

    /**
     * Edit mode returns before mTitleView is created, so the title setters rely on initView having
     * run past this check.
     */
    fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        if (isInEditMode) {
            return
        }
        val a = TintTypedArray.obtainStyledAttributes(
            context,
            attrs,
            R.styleable.BelvotraTextView,
            defStyleAttr,
            0
        )
        // Zero means no ms_font_name attribute was given, and the child keeps its default
        // appearance.
        val customFont = a.getResourceId(R.styleable.BelvotraTextView_ms_font_name, 0)
        a.recycle()
        mTitleView = BelvotraTextView(context, null)
        mTitleView.setSingleLine()
        mTitleView.ellipsize = TextUtils.TruncateAt.END
        mTitleView.setIncludeFontPadding(false)
        // Converts 4dp to pixels and truncates: at density 2.0 this gives 8 px, at 1.5 it gives 6
        // px.
        mTitleView.setCompoundDrawablePadding(applyDimension(COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt())
        if (customFont != 0) {
            mTitleView.setTextAppearance(customFont)
        }
        addView(mTitleView, generateDefaultLayoutParams())
        setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        // the title is shown by mTitleView, not by the toolbar itself
        super.setTitle("")
    }

    override fun setTitle(resId: Int) {
        super.setTitle("")
        mTitleView.setText(resId)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle("")
        mTitleView.text = title
    }

    /**
     * Final, so subclasses cannot send title appearance away from mTitleView; the context argument
     * is ignored.
     */
    final override fun setTitleTextAppearance(context: Context?, resId: Int) {
        mTitleView.setTextAppearance(resId)
    }

    override fun setTitleTextColor(color: Int) {
        mTitleView.setTextColor(color)
    }
}
