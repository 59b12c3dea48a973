package wamessage

import android.app.Activity
import android.widget.Toast
import com.ixtefen.ruma.xmission.R

/** Tells the user that WhatsApp could not be opened to share a template. */
class WaMessageNavigationError(private val activity: Activity) : Runnable {
    override fun run() {
        Toast.makeText(activity, R.string.xmission_text_whatsapp_not_opened, Toast.LENGTH_SHORT).show()
    }
}
