/*
 * Takes fetched MetaData from the message and asks utility to draw the preview template into
 * richLinkView, using previewView and url. A message whose payload is not MetaData is skipped but
 * still reported as handled.
 */
package app.post.media

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import id.belvotra.social.view.post.PostLiveData.UrlPreviewViewUtility
import io.github.ponnamkarthik.richlinkpreview.MetaData

class MetaDataCallback(val utility: UrlPreviewViewUtility,
                       private val richLinkView: ViewGroup,
                       val previewView: View?,
                       val url: String?): Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        (msg.obj as? MetaData)?.apply {
            utility.drawPreviewUrlTemplate(richLinkView, previewView, this, url)
        }
        return true
    }
}
