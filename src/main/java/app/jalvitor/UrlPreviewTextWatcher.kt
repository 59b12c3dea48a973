/*
 * Keeps the post editor's link preview and toolbar in step with the text as it is typed. After
 * each edit the text is linkified. The preview is then hidden if there is no well-formed URL, or
 * refreshed when the first URL differs from processedPreviewUrl.
 */
package app.jalvitor

import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import id.belvotra.social.view.post.CreatePostActivity
import id.belvotra.social.view.post.PostLiveData.UrlPreviewViewUtility

class UrlPreviewTextWatcher(val activity: CreatePostActivity): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Linkify must run first, because myPost.urls only returns the URL spans that this call
        // attaches.
        Linkify.addLinks(activity.binding.myPost, Linkify.ALL)
        val firstSensibleUrl = UrlPreviewViewUtility.getFirstWellFormedUrl(activity.binding.myPost.urls)
        if (firstSensibleUrl == ""){
            activity.binding.richLinkView.visibility = View.GONE
            return
        }
        // processedPreviewUrl remembers the link last previewed, so typing after an unchanged link
        // does not redo the preview.
        val previewUrl = activity.processedPreviewUrl
        if (previewUrl != firstSensibleUrl){
            activity.urlPreviewViewUtility.showUrlPreview(activity.binding.richLinkView, activity.binding.myPost, null, null, null)
            activity.processedPreviewUrl = UrlPreviewViewUtility.getFirstWellFormedUrl(activity.binding.myPost.urls)
        }

    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (sequence == null){
            return
        }
        val toolbar = activity.binding.toolbar
        // The length is measured after trim, so whitespace-only text counts as 0 when canSubmit is
        // asked.
        toolbar.setShowSearchView(activity.canSubmit(sequence.trim().length))
        toolbar.also {
            it.attachToActivity(null)
        }
    }
}
