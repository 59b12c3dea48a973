/*
 * Renders a struck-through normal price and a discount percentage badge, styled from XML
 * attributes or by later calls. The binding is inflated lazily on first access. That first access
 * happens in the init block through applyStyles, so later calls find it ready. applyStyles fixes
 * the colors and the badge background after any text appearance, and bindPromotion fills in the
 * texts from a TimeCount.
 */
package id.belvotra.ui.molecule

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.core.content.ContextCompat as ContextColorCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import currency.CurrencyFormatter
import app.binding6.PriceBinding
import id.belvotra.ui.MsTextView
import id.belvotra.ui.R
import util.dpToPx
import app.ui.radio.TimeCount

class PromotionProductPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * This must stay declared above the init block, because initializers run in order and init
     * reads it through applyStyles. Inflating with this as root attaches the layout to this view,
     * so binding this finds its children.
     */
    private val viewBindingLazy = lazy {
        LayoutInflater.from(context).inflate(
            R.layout.ui_custom_promotion_price_view, this
        )
        PriceBinding.bind(this)
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PromotionProductPriceView, 0, 0
        )
        try {
            val nameTextStyle = typedArray.getResourceId(
                R.styleable.PromotionProductPriceView_styleTextNormalPrice, 0
            )

            val discountPercentTextStyle = typedArray.getResourceId(
                R.styleable.PromotionProductPriceView_styleTextDiscountPercentage, 0
            )

            applyStyles(nameTextStyle, discountPercentTextStyle)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * This is a getter with no backing field, so declaring it below init is harmless.
     */
    private val viewBinding: PriceBinding
        get() = viewBindingLazy.value

    private fun setDiscountPercentageBackground(textView: MsTextView) {
        textView.background = MaterialShapeDrawable(
            ShapeAppearanceModel().toBuilder().setAllCornerSizes(dpToPx(5)).build()
        ).also {
            it.fillColor = ContextColorCompat.getColorStateList(
                textView.context, R.color.time_remaining_red
            )
        }
    }

    /**
     * A style id of 0 or less, which is what an unset attribute yields, leaves that view's
     * appearance untouched. Colors are set after the appearance, so they override any color the
     * style carries; for example, the normal price always ends up gray_dark_2.
     */
    fun applyStyles(normalPriceStyleId: Int, discountPercentageStyleId: Int) {
        with(viewBinding) {
            normalPrice.takeIf { normalPriceStyleId > 0 }?.let {
                TextViewCompat.setTextAppearance(it, normalPriceStyleId)
            }

            normalPrice.setTextColor(ContextColorCompat.getColor(normalPrice.context, R.color.gray_dark_2))
            // OR keeps the existing paint flags and adds strike-through, so repeated calls still
            // leave it set only once.
            normalPrice.paintFlags = normalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            promoPercentage.takeIf { discountPercentageStyleId > 0 }?.let {
                TextViewCompat.setTextAppearance(it, discountPercentageStyleId)
            }
            promoPercentage.setTextColor(
                ContextColorCompat.getColor(
                    promoPercentage.context,
                    R.color.white_base
                )
            )
            setDiscountPercentageBackground(promoPercentage)
        }
    }

    fun bindPromotion(promotion: TimeCount) {
        with(viewBinding) {
            // promotion.millis is passed as the currency amount, and promotion.count fills the
            // ui_percentage format.
            normalPrice.text = CurrencyFormatter.format(amount = promotion.millis)
            promoPercentage.text =
                context.getString(R.string.ui_percentage, promotion.count)
        }
    }

    fun setPercentageVisibility(isVisible: Boolean) {
        viewBinding.promoPercentage.isVisible = isVisible
    }

    /**
     * color is a color resource id, resolved through getColor, not a packed color value.
     */
    fun setNormalPriceTextColor(color: Int) {
        viewBinding.normalPrice.setTextColor(
            ContextColorCompat.getColor(context, color)
        )
    }

}
