package app.post.media

import android.net.Uri

/** The screen that holds the images picked for a post; told when one is removed. */
interface ImageHandleActivity {
    fun onImagesChanged(position: Int, data: ArrayList<Uri>)
}
