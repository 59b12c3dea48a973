package app.share2

import androidx.appcompat.app.AppCompatActivity

/** One way of sharing posts (a social app, or the system chooser): images by URL with a text. */
interface ShareTarget {
    fun share(act: AppCompatActivity, postUrls: List<String>?, text: String?)
}
