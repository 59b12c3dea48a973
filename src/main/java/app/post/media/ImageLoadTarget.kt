/*
 * Acts as a Glide bitmap target for a link preview image. It picks a layout template from the
 * metadata and the loaded bitmap's shape, inflates that template into the matching binding field
 * on utility, and then calls callback.handleMessage directly with Pair(templateType, imageLoaded).
 * The codes match RichLinkCallback: 1 no image, 2 image URL only, 3 portrait, 4 landscape and 0
 * square. Each binding is assigned before the callback runs because the callback reads that same
 * field on utility. Templates are inflated with attachToRoot false, so the callback is the one
 * that adds them to richLinkView.
 */
package app.post.media

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.binding4.LinkPreviewBinding as LinkPreviewLandscapeImageBinding
import app.binding4.LinkPreviewTextBinding as LinkPreviewNoImageBinding
import app.binding4.LinkPreviewImageBinding as LinkPreviewOnlyImageUrlBinding
import app.binding4.LinkPreviewPortraitImageBinding
import app.binding4.LinkPreviewCardBinding as LinkPreviewSquareImageBinding
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import id.belvotra.social.R
import id.belvotra.social.models.hasOnlyImageUrl
import id.belvotra.social.view.post.PostLiveData.UrlPreviewViewUtility
import io.github.ponnamkarthik.richlinkpreview.MetaData

class ImageLoadTarget(val utility: UrlPreviewViewUtility,
                      private val metaData: MetaData,
                      private val richLinkView: ViewGroup,
                      private val callback:Handler.Callback,
                      view: ImageView):BitmapImageViewTarget(view){
    /**
     * When the load fails, the no-image template is inflated and Pair(1, false) is sent, so the
     * callback binds only text and starts no second image load.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        utility.linkPreviewNoImageBinding = LinkPreviewNoImageBinding.bind(LayoutInflater.from(utility.context).inflate(R.layout.link_preview_no_image, richLinkView, false))
        val message = Message()
        message.obj = Pair(1, false)
        callback.handleMessage(message)
    }

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        super.onResourceReady(bitmap, transition)
        // 0 stands for the square image template
        var templateType = 0

        // The branch order matters because hasOnlyImageUrl wins whatever the bitmap's shape. For
        // example, a 300 wide by 500 high bitmap gives 3, 500 by 300 gives 4, and 200 by 200 falls
        // to else and keeps 0.
        when {
            metaData.hasOnlyImageUrl() -> {
                utility.linkPreviewOnlyImageUrlBinding = LinkPreviewOnlyImageUrlBinding.bind(LayoutInflater.from(utility.context).inflate(R.layout.link_preview_only_image_url, richLinkView, false))
                templateType =
                    2
            }
            bitmap.height > bitmap.width -> {
                utility.linkPreviewPortraitImageBinding = LinkPreviewPortraitImageBinding.bind(LayoutInflater.from(utility.context).inflate(R.layout.link_preview_portrait_image, richLinkView, false))
                templateType =
                    3
            }
            bitmap.height < bitmap.width -> {
                utility.linkPreviewLandscapeImageBinding = LinkPreviewLandscapeImageBinding.bind(LayoutInflater.from(utility.context).inflate(R.layout.link_preview_landscape_image, richLinkView, false))
                templateType =
                    4

            }
            else -> {
                utility.linkPreviewSquareImageBinding = LinkPreviewSquareImageBinding.bind(LayoutInflater.from(utility.context).inflate(R.layout.link_preview_square_image, richLinkView, false))
            }
        }
        val message = Message()
        // The true flag makes the callback load metaData.imageurl into the image view of the
        // chosen template.
        message.obj = Pair(templateType, true)
        callback.handleMessage(message)
    }
}
