/*
 * Describes the three kinds of content a slider page can hold: an image loaded from a url, a local
 * drawable resource, or a custom layout with a setup callback run on its binding.
 */
package app.slider

import android.view.View
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.ixtefen.ruma.xmapanpoint.R

/**
 * Sealed, so a when over a SliderType that covers all its subclasses needs no else branch.
 */
sealed class SliderType {
    /**
     * Url-type slider content
     */
    data class ImageUrlType @JvmOverloads constructor(
        val url: String,
        val scaleType: ScaleType,
        val onClickListener: View.OnClickListener?,
        val maintainAspectRatio: Boolean,
        @DrawableRes val placeholderErrImage: Int? = null
    ) : SliderType()

    /**
     * local res-type slider content.
     */
    data class DrawableResType @JvmOverloads constructor(
        @DrawableRes val drawableRes: Int = R.drawable.default_mapanpoint_slider,
        val scaleType: ScaleType,
        val onClickListener: View.OnClickListener?,
        val maintainAspectRatio: Boolean = true,
        @DrawableRes val placeholderErrImage: Int? = null,
    ) : SliderType()

    /**
     * Custom-layout-type slider content
     */
    data class LayoutResType(
        @LayoutRes val layoutId: Int = 0,
        val onViewCreated: (ViewBinding.() -> Unit)? = null
    ) : SliderType()
}
