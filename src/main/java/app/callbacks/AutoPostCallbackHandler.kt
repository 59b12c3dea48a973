/*
 * Applies an activity result to AutoPostMainActivity: an OK result with a non-empty caption fills
 * the hashtag text box and sets useCaptionTemplate.
 */
package app.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.databinding.views.AutoPostHashtagBinding
import id.belvotra.autopost.presentation.AutoPostMainActivity

class AutoPostCallbackHandler(private val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(o1: ActivityResult) =
        (target as AutoPostMainActivity).run {
            val result = o1 as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing intent or extra becomes an empty string, which the next check then
                // skips.
                val caption = result.data?.getStringExtra("RESULT_CAPTION") ?: ""
                if (caption.isNotEmpty()) {
                    (binding as AutoPostHashtagBinding).textbox.setText(caption)
                    useCaptionTemplate = true
                }
            }
        }
}
