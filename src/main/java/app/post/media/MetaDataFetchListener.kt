/*
 * Receives the result of a link preview fetch. It sets the requested url on the metadata, resolves
 * imageurl with getImageUrl, and passes the object in a Message to callback. onError is empty, so
 * callback is never called when a fetch fails.
 */
package app.post.media

import android.os.Handler
import android.os.Message
import io.github.ponnamkarthik.richlinkpreview.ResponseListener
import id.belvotra.social.models.getImageUrl
import io.github.ponnamkarthik.richlinkpreview.MetaData

class MetaDataFetchListener(private val url:String, val callback:Handler.Callback):ResponseListener {

    override fun onData(urlPreviewMetaData: MetaData) {
        val message = Message()
        message.obj =  urlPreviewMetaData
        // The fields change after obj is set, but obj holds the same object, so callback still
        // sees the updated values.
        urlPreviewMetaData.url = url
        urlPreviewMetaData.imageurl = urlPreviewMetaData.getImageUrl(url)
        callback.handleMessage(message)
    }

    override fun onError(e: Exception) {
    }
}
