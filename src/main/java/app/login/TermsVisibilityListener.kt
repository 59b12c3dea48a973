/*
 * A layout listener for LoginActivity that hides the terms text while the soft keyboard is up and
 * shows it otherwise, checking again on each global layout pass. It casts the activity's binding
 * to PhoneNumberInputBinding, so it works only with that layout.
 */
package app.login

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.logging.ViewUtils
import app.ui.binding.PhoneNumberInputBinding
import id.belvotra.loginregister.presentation.login.LoginActivity
import id.belvotra.ui.MsTextView

class TermsVisibilityListener(@JvmField val activity: LoginActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val currentActivity = activity
        val termsConditions: MsTextView = (currentActivity.binding as PhoneNumberInputBinding).termsConditions
        val containerLogin: View = (currentActivity.binding as PhoneNumberInputBinding).scrollView
        // The soft keyboard counts as shown once it covers more than 15% of the screen.
        val isKeyboardVisible = {
            val r = Rect().apply { containerLogin.getWindowVisibleDisplayFrame(this) }
            val screenHeight = containerLogin.rootView.height
            screenHeight - r.bottom > screenHeight * 0.15
        }

        // For example, a 2000px root view with its visible frame ending at 1200 leaves 800, which
        // is more than 300, so setVisible gets false.
        ViewUtils.setVisible(termsConditions, !isKeyboardVisible())
    }
}
