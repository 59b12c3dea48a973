/*
 * Custom card view that shows one product: image, name, price, member choice, installment rows,
 * watch count, promo block and a reminder button. The layout is inflated lazily, on the first
 * access to binding, so any setter triggers it. After that, callers configure the card through
 * independent setters. setMonthlyPriceColor only stores a color that setInstallments applies to
 * the rows it creates, so it must run first. applyGrayStyle recolors only the rows that exist when
 * it is called.
 */
package id.belvotra.ui.organisms

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.core.view.children
import androidx.core.view.updateLayoutParams

import app.text.TypefaceSpan

import androidx.core.content.ContextCompat as ContextColorCompat
import app.logging.ViewUtils

import currency.CurrencyFormatter

import id.belvotra.toolkit.helper.ReadableNumberFormatter
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.R
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

import app.binding6.MonthPriceBinding
import app.binding6.ProductCardBinding

import fonts.FontCache

import app.ui.radio.TimeCount

import androidx.core.content.ContextCompat as ContextCompatHelper

import styling.loadTypeface
import styling.resolveColor

class BelvotraProductCard @JvmOverloads constructor(
    private val context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val fontCache = FontCache(context)
    /**
     * Lazy, so custom_product_card is inflated and added as the only child when a setter first
     * touches binding. Inflating against this parent gives the root layout params, which
     * setCardWidth later edits.
     */
    private val binding: ProductCardBinding by lazy {
        val v =
            LayoutInflater.from(context).inflate(R.layout.custom_product_card, this, false)
        addView(v)
        ProductCardBinding.bind(v)
    }
    /**
     * Null until setMonthlyPriceColor runs; while null, installment rows keep their layout colors.
     */
    private var monthlyPriceColor: Int? = null

    /**
     * Rebuilds the rows from scratch: one row per map entry, then blank rows up to totalCount.
     * Rows follow the HashMap's iteration order, which the map does not define.
     */
    fun setInstallments(
        installments: HashMap<String, Long>, totalCount: Int, isAbbrevation: Boolean
    ) {
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        binding.monthlyPriceContainer.removeAllViews()
        for (data in installments) {
            val monthlyPriceBinding = MonthPriceBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.ui_custom_product_monthly_price, null, false)
            )

            monthlyPriceBinding.monthLabel.apply {
                // The map key fills the ui_garvero_type format, so the label comes from the key,
                // not the amount.
                text = context.getString(R.string.ui_garvero_type, data.key)
                monthlyPriceColor?.let { setTextColor(it) }
            }

            monthlyPriceBinding.monthPrice.apply {
                // With isAbbrevation true the amount goes through ViewUtils.formatPriceShort,
                // otherwise through CurrencyFormatter.format; either result is then wrapped by
                // ui_monthly.
                val price =
                    if (isAbbrevation) ViewUtils.formatPriceShort(data.value) else CurrencyFormatter.format(
                        data.value
                    )
                text = context.getString(R.string.ui_monthly, price)
                monthlyPriceColor?.let { setTextColor(it) }
            }

            binding.monthlyPriceContainer.addView(monthlyPriceBinding.root)
        }

        // Pad with empty rows up to the requested count
        val garveroDifferent = totalCount - installments.size
        // Example: totalCount 3 with one entry adds 2 blank rows; when the map has totalCount or
        // more entries the difference is zero or negative and nothing is added.
        if (garveroDifferent > 0) {
            repeat(garveroDifferent) {
                val monthlyPriceBinding = MonthPriceBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.ui_custom_product_monthly_price, null, false)
                )

                monthlyPriceBinding.monthPrice.text = ""
                monthlyPriceBinding.monthPrice.text = ""

                binding.monthlyPriceContainer.addView(monthlyPriceBinding.root)
            }
        }
    }

    /**
     * A null or blank choice is always hidden; changeToInvisible picks INVISIBLE, which keeps its
     * layout space, over GONE, which collapses it.
     */
    fun setMemberChoice(memberChoice: String?, changeToInvisible: Boolean) {
        binding.tvMemberChoice.apply {
            visibility = if (changeToInvisible) {
                if (memberChoice.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
            } else {
                if (memberChoice.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            // Text is written only when shown, so a hidden view keeps its previous text.
            if (visibility == View.VISIBLE) text = memberChoice
        }
    }

    /**
     * withBold both shows tvPerMemberPrice and picks tvPrice's weight: true shows the line and
     * sets tvPrice regular, false hides it and sets tvPrice bold. price and totalMember are read
     * only when true.
     */
    fun setPerMemberPrice(totalMember: Int, price: Long, withBold: Boolean) {
        binding.tvPerMemberPrice.visibility = if (withBold) View.VISIBLE else View.GONE
        if (withBold) {
            binding.tvPerMemberPrice.text = SpannableStringBuilder().apply {
                val font = loadTypeface(context)
                val monthTypefaceSpan = TypefaceSpan(font)

                // Both start markers are 0 because nothing is appended yet, so the typeface and
                // tale_base spans cover exactly the formatted price.
                val monthSpanStart = length
                val priceColor = ForegroundColorSpan(resolveColor(R.color.tale_base, context))
                val priceSpanStart = length
                append(CurrencyFormatter.format(price))
                setSpan(
                    priceColor,
                    priceSpanStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    monthTypefaceSpan, monthSpanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(" ")

                // The bracketed count gets black_base; the space before it stays unstyled because
                // the exclusive span ends do not grow over appended text.
                val perMemberColor = ForegroundColorSpan(resolveColor(R.color.black_base, context))
                val perMemberSpan = length
                // For totalMember 10 this appends "(Garvero 10x)" after the price and a space.
                append("(Garvero ${totalMember}x)")
                setSpan(
                    perMemberColor, perMemberSpan, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.let {
                SpannedString(
                    it
                )
            }

            binding.tvPrice.typeface = fontCache.getRegular()
        } else {
            binding.tvPrice.typeface = fontCache.getBold()
        }
    }

    fun setProductPromoPrice(timeCount: TimeCount, visibilityProductPromo: Boolean) {
        ViewUtils.setVisibleOrGone(binding.promoPrice, visibilityProductPromo)
        binding.promoPrice.bindPromotion(timeCount)
    }

    fun applyGrayStyle() {
        with(binding) {
            listOf(
                tvProductName,
                tvPrice,
                tvMemberChoice
            ).forEach { textView ->
                textView.setTextColor(ContextColorCompat.getColor(context, R.color.gray_dark_2))
            }

            // Only TextViews directly inside each ViewGroup row are recolored, and only rows
            // present now; a later setInstallments call builds rows without the gray.
            monthlyPriceContainer.children.forEach { child ->
                if (child is ViewGroup) {
                    child.children.forEach { children ->
                        if (children is TextView) {
                            children.setTextColor(
                                ContextColorCompat.getColor(
                                    context, R.color.gray_dark_2
                                )
                            )
                        }
                    }
                }
            }

            promoPrice.setNormalPriceTextColor(R.color.gray_dark_2)
            productImageOverlay.visibility = VISIBLE
        }
    }

    /**
     * The hidden case returns early without touching the spinner or the click listener.
     */
    fun setupButtonReminder(
        isReminderButtonVisible: Boolean,
        isReminderLoading: Boolean,
        isReminderButtonEnabled: Boolean,
        text: String,
        onButtonClick: () -> Unit
    ) {
        if (!isReminderButtonVisible) {
            binding.buttonReminder.visibility = GONE
            return
        }

        binding.buttonReminder.visibility = VISIBLE
        // While loading, the button is INVISIBLE, keeping its space, and the spinner shows;
        // enabled state and text are applied only when not loading.
        if (isReminderLoading) {
            binding.buttonReminder.visibility = INVISIBLE
            binding.progressBarReminderButton.visibility = VISIBLE
        } else {
            binding.buttonReminder.visibility = VISIBLE
            binding.progressBarReminderButton.visibility = GONE
            binding.buttonReminder.isEnabled = isReminderButtonEnabled
            binding.buttonReminder.text = text
        }

        // Each visible call replaces any earlier listener, so the latest onButtonClick is the one
        // invoked.
        binding.buttonReminder.setOnClickListener(
            DebouncedClickListener(600L)
            {
                onButtonClick.invoke()
            }
        )
    }

    sealed interface CardWidth {
        data class Custom(@DimenRes val dimenRes: Int) : CardWidth
        object FillParentWidth : CardWidth
    }

    fun setCardWidth(cardWidth: CardWidth) {
        // Custom lets the outer root wrap content and gives rootContainer the fixed pixel width;
        // FillParentWidth sets both levels to MATCH_PARENT.
        when (cardWidth) {
            is CardWidth.Custom -> {
                binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = LayoutParams.WRAP_CONTENT
                }
                binding.rootContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = resources.getDimensionPixelSize(cardWidth.dimenRes)
                }
            }

            CardWidth.FillParentWidth -> {
                binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = LayoutParams.MATCH_PARENT
                }
                binding.rootContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    fun setLayerBackgroundColor(colorResId: Int) {
        binding.frameLayer.apply {
            // The layer is made visible on every call, so setting any color also reveals it.
            ViewUtils.setVisibleOrInvisible(binding.frameLayer, true)
            setBackgroundColor(ContextColorCompat.getColor(context, colorResId))
        }
    }

    fun setMemberChoiceColor(colorResId: Int) {
        binding.tvMemberChoice.setTextColor(ContextColorCompat.getColor(context, colorResId))
    }

    fun setPriceColor(colorResId: Int) {
        binding.tvPrice.setTextColor(ContextColorCompat.getColor(context, colorResId))
    }

    fun setProductImage(url: String) {
        binding.productImage.apply {
            // An empty url skips the loader and sets the placeholder directly; otherwise the
            // placeholder is passed as both placeholder and error drawable.
            if (url.isNotEmpty()) {
                loadImageUrl(
                    url,
                    placeholder = R.drawable.belvotra_placeholder,
                    error = R.drawable.belvotra_placeholder,
                    scaleType = ImageView.ScaleType.FIT_XY
                )
            } else {
                setImageDrawable(
                    ContextCompatHelper.getDrawable(
                        context, R.drawable.belvotra_placeholder
                    )
                )
            }
        }
    }

    fun setTitleColor(colorResId: Int) {
        binding.tvProductName.setTextColor(ContextColorCompat.getColor(context, colorResId))
    }

    fun setWatchCount(totalWatchCount: Int) {
        binding.watchCount.apply {
            // Zero or negative counts hide the view; positive counts are formatted with isShort =
            // true.
            visibility = if (totalWatchCount <= 0) GONE else VISIBLE
            if (visibility == VISIBLE) text =
                ReadableNumberFormatter.formatNumberWithDefaults(totalWatchCount, isShort = true)
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it as given.
     */
    fun setBelvotraShopBadge(visibility: Int) {
        binding.shopImage.setVisibility(visibility)
    }

    /**
     * Only stores the resolved color; it reaches rows created by later setInstallments calls.
     */
    fun setMonthlyPriceColor(colorResId: Int) {
        monthlyPriceColor = ContextColorCompat.getColor(context, colorResId)
    }

    fun setPrice(price: String) {
        binding.tvPrice.text = price
    }

    fun setProductName(name: String) {
        binding.tvProductName.text = name
    }
}
