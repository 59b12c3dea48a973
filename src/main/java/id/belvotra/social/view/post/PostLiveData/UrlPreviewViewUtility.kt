/*
 * Builds the link-preview card shown under a post's text. showUrlPreview draws at once when
 * metadata is already known. Otherwise it takes the text's first URL span that passes two patterns
 * and has RichPreview fetch that URL's metadata in the background, with MetaDataCallback, which
 * holds this utility, receiving the result. drawPreviewUrlTemplate loads the preview image through
 * Glide into an ImageLoadTarget and makes the whole card open the link on click. fetchUrlPreview
 * runs the same lookup but reports to a Handler.Callback, and the companion helpers pick the URL
 * and fill the host, title and description views.
 */
package id.belvotra.social.view.post.PostLiveData

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.style.URLSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.RequestManager

import id.belvotra.social.R.layout
import id.belvotra.ui.MsTextView
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

import io.github.ponnamkarthik.richlinkpreview.MetaData

import java.net.MalformedURLException
import java.net.URI
import java.util.Locale

import app.post.media.ImageLoadTarget
import app.post.media.MetaDataCallback
import app.post.media.MetaDataFetchListener
import app.post.media.RichLinkCallback
import app.post.media.urlPattern

import app.binding4.LinkPreviewBinding
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import app.binding4.LinkPreviewPortraitImageBinding
import app.binding4.LinkPreviewCardBinding
import app.binding4.LinkPreviewImageBinding
import app.binding4.LinkPreviewTextBinding

import id.belvotra.navigation.DeepLinkHandler
import app.support.AppUtils
import id.belvotra.analytic.model.MarketingChannel

class UrlPreviewViewUtility(val context: Context, val requestManager: RequestManager) {

    /**
     * Each lateinit binding throws UninitializedPropertyAccessException if it is read before it is
     * set.
     */
    lateinit var linkPreviewNoImageBinding : LinkPreviewTextBinding
    lateinit var linkPreviewOnlyImageUrlBinding : LinkPreviewImageBinding
    lateinit var linkPreviewPortraitImageBinding : LinkPreviewPortraitImageBinding
    lateinit var linkPreviewLandscapeImageBinding : LinkPreviewBinding
    lateinit var linkPreviewSquareImageBinding : LinkPreviewCardBinding

    fun showUrlPreview(
        richLinkView: ConstraintLayout,
        textContent: TextView,
        previewUrlTemplate: View?,
        metaData: MetaData?,
        postId : String?
    ){
        // The return inside the inline let leaves showUrlPreview, so known metadata skips URL
        // parsing and fetching entirely.
        metaData?.let {
            drawPreviewUrlTemplate(richLinkView,previewUrlTemplate,metaData,postId)
            return
        }

        // Only the URLSpans already on the TextView's text are considered, so plain text that was
        // never linkified yields no preview.
        val urls = textContent.getUrls()

        // if text does not contain Url
        val firstWellFormedUrl = getFirstWellFormedUrl(urls)
        if (firstWellFormedUrl.isEmpty()){
            // A post without a usable URL hides the preview container instead of leaving an empty
            // card.
            richLinkView.visibility = View.GONE
            return
        }

        // fetch the preview metadata of the url in the background
        val metaDataCallback = MetaDataCallback(this,richLinkView,previewUrlTemplate,postId)
        // Only the first well-formed URL is fetched, and any later links in the text are ignored.
        // The fetch is asynchronous, so this method returns before the preview exists.
        val threadStartRequest = RichPreview(MetaDataFetchListener(firstWellFormedUrl, metaDataCallback))

        threadStartRequest.getPreview(firstWellFormedUrl)
    }

    fun drawPreviewUrlTemplate(
        richLinkView: ViewGroup,
        previewUrlTemplate: View?, metaData: MetaData,
        postId: String?
    ){


        val layoutInflater = LayoutInflater.from(context)

        val richLinkCallback = RichLinkCallback(this,metaData,richLinkView,previewUrlTemplate)

        // The view is inflated with attachToRoot false, so it is not added to richLinkView here.
        // Only its imageView goes to ImageLoadTarget, together with the callback that finishes the
        // card.
        val squareImageBinding = LinkPreviewCardBinding.bind( layoutInflater.inflate(layout.link_preview_square_image,richLinkView,false) )
        squareImageBinding.let {
            val primaryImageTarget =
                ImageLoadTarget(
                    this,
                    metaData,
                    richLinkView,
                    richLinkCallback,
                    it.imageView
                )
            // Glide decodes metaData.imageurl as a Bitmap and delivers it to the target rather
            // than into a view directly.
            requestManager.asBitmap().load(metaData.imageurl).into(primaryImageTarget)
            // The debounced listener keeps rapid taps from opening the link several times.
            // Deep-link handling is tried first, and openWeb runs only through the fallback
            // callback.
            richLinkView.setOnClickListener(
                DebouncedClickListener(1500) {
                    // falls back to opening the url in a browser when it is no dynamic link
                    DeepLinkHandler.handleDeeplink(
                        metaData.url,
                        it.context,
                        callbackIfNoDynamicLink = { openWeb(metaData.url) }
                    )

                    val marketingComponent = AppUtils.marketingComponent
                    // Tracking needs a post id and a marketing component. It also needs the URL to
                    // contain one of the dynamic-link hosts as a substring anywhere in it.
                    if (postId != null && marketingComponent != null && AppUtils.dynamicLinkHosts.any { metaData.url.contains(it) }) {
                        marketingComponent.track(MarketingChannel.Post(postId))
                    }
                }
            )
        }
    }

    /**
     * Hands the metadata of the text's first well-formed URL to callback, or an empty message when
     * the text holds none, so the post is made without a preview.
     */
    fun fetchUrlPreview(textContent: TextView, callback: Handler.Callback) {
        val firstWellFormedUrl = getFirstWellFormedUrl(textContent.urls)
        if (firstWellFormedUrl.isEmpty()) {
            // An empty Message is the signal for "no URL", so the post is created without a
            // preview.
            callback.handleMessage(Message())
            return
        }
        RichPreview(MetaDataFetchListener(firstWellFormedUrl, callback)).getPreview(firstWellFormedUrl)
    }

    private fun openWeb(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Without FLAG_ACTIVITY_NEW_TASK, startActivity from a non-Activity context throws, and
        // context here may be any Context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


    companion object{
        /**
         * Returns the first span whose URL matches both Patterns.WEB_URL and
         * app.post.media.urlPattern, or "" for an empty array or when none match.
         */
        fun getFirstWellFormedUrl(urlSpans: Array<URLSpan>): String {
            if(urlSpans.isEmpty()) {
                return ""
            }

            for(urlSpan in urlSpans){
                try {

                    if(!Patterns.WEB_URL.matcher(urlSpan.url).matches()){
                        throw MalformedURLException("not match web url pattern")
                    }

                    if(!urlPattern.matcher(urlSpan.url).matches()){
                        throw MalformedURLException("contains not allowed char")
                    }

                    return urlSpan.url
                }catch (ex : MalformedURLException){
                    // not a well-formed url, try the next one
                }
            }

            return  ""
        }

        fun bindMetaDataText(
            host: MsTextView,
            title: MsTextView,
            description: MsTextView,
            metaData: MetaData
        ) {
            // Instantiating URI class
            // with a specified URL text
            val texturi = metaData.url
            val uri: URI?
            var hostName: String?
            hostName = try {
                uri = URI(texturi)

                // Retrieving domain/URL name
                //To remove "www."
                if(uri.host?.startsWith("www.") == true){
                    uri.host.substring(4)
                }else{
                    uri.host
                }

            }catch (ex : Exception){
                ""
            }
            // Locale.ROOT keeps the uppercasing the same whatever the device language is.
            host.text = hostName?.uppercase(Locale.ROOT) ?: ""
            title.text = metaData.title ?: ""
            description.text = metaData.description ?: ""
        }
    }
}
