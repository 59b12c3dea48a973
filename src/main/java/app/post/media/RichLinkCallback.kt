/*
 * Completes a link preview after ImageLoadTarget has chosen a template. It may start a Glide load
 * into that template's image view, then binds the text, sets the container's visibility, replaces
 * the container's children with the template root and hides the loading view. The binding for the
 * template type must already be set on utility.
 */
package app.post.media

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import id.belvotra.social.view.post.PostLiveData.UrlPreviewViewUtility
import io.github.ponnamkarthik.richlinkpreview.MetaData
import com.bumptech.glide.load.resource.bitmap.CenterCrop

// Template types: 1 no image, 2 image url only, 3 portrait image, 4 landscape image, anything else square image
class RichLinkCallback(val utility: UrlPreviewViewUtility, private val metaData: MetaData, private val richLinkView: ViewGroup, private val loadingView: View?):
    Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val temp = msg.obj
        // A payload that is not a Pair gives type 0 with no image, so the square template is used.
        // If first is not a Number, the cast throws ClassCastException.
        val templateType = (temp as? Pair<*, *>)?.let { (it.first as Number).toInt() } ?: 0
        // A null second value counts as false, so no image is loaded.
        val isImageRequired = ((temp as? Pair<*, *>)?.second as Boolean?) == true
        // A failed load sends Pair(1, false), so type 1 never loads an image here.
        if (isImageRequired && templateType != 1) {

            val builder = utility.requestManager.asDrawable().load(metaData.imageurl)
                .transform(CenterCrop()) as RequestBuilder<Drawable>
            // The else branch covers 0 and any unknown code, which matches the square template
            // chosen for those codes below.
            val imageView = when (templateType) {
                2 -> {
                    utility.linkPreviewOnlyImageUrlBinding.image
                }
                3 -> {
                    utility.linkPreviewPortraitImageBinding.imageView
                }
                4 -> {
                    utility.linkPreviewLandscapeImageBinding.image
                }
                else -> {
                    utility.linkPreviewSquareImageBinding.imageView
                }
            }
            builder.into(imageView)
        }
        // The text views have different names in each template, which is why bindMetaDataText gets
        // explicit views. Type 2 has no text to bind.
        when (templateType) {
            1->{
                utility.linkPreviewNoImageBinding.apply {
                    UrlPreviewViewUtility.bindMetaDataText(url, title, description, metaData)
                }
            }
            2->{
                // nothing to bind for the image-url-only template
            }
            3->{
                utility.linkPreviewPortraitImageBinding.apply {
                    UrlPreviewViewUtility.bindMetaDataText(urlView, titleView, descriptionView, metaData)
                }
            }
            4->{
                utility.linkPreviewLandscapeImageBinding.apply {
                    UrlPreviewViewUtility.bindMetaDataText(url, title, description, metaData)
                }
            }
            else->{
                utility.linkPreviewSquareImageBinding.apply {
                    UrlPreviewViewUtility.bindMetaDataText(urlView, titleView, descriptionView, metaData)
                }
            }
        }
        // The container is hidden only when imageurl, title and description are all empty. For
        // example, a title alone keeps it visible. The template is still added below even when the
        // container is hidden.
        if (metaData.imageurl.isEmpty() && metaData.title.isEmpty() && metaData.description.isEmpty()) {
            richLinkView.visibility = View.GONE
        } else {
            richLinkView.visibility = View.VISIBLE
        }

        // Clearing first leaves only one template in a container that is reused. It also keeps
        // addView from throwing if this root is already a child.
        richLinkView.removeAllViews()
        val view = when (templateType) {
            1->{
                utility.linkPreviewNoImageBinding.root
            }
            2->{
                utility.linkPreviewOnlyImageUrlBinding.root
            }
            3->{
                utility.linkPreviewPortraitImageBinding.root
            }
            4->{
                utility.linkPreviewLandscapeImageBinding.root
            }
            else->{
                utility.linkPreviewSquareImageBinding.root
            }
        }
        richLinkView.addView(view)
        loadingView?.visibility = View.GONE
        return true
    }
}
