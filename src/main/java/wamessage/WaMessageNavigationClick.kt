package wamessage

import android.app.Activity
import android.view.View

/** The WA message screen's back: leaves it as the system back does. */
class WaMessageNavigationClick(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
