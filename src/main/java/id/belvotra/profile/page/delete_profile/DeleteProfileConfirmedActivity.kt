/*
 * Screen shown after a profile is deleted. The confirm button hands clicks to ClickHandler, and
 * the back press is redirected to openLogin. openLogin starts a login screen through an implicit
 * action, limited to MsaNavigation.packageName, in a new task.
 */
package id.belvotra.profile.page.delete_profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding5.DeleteProfileConfirmBinding
import androidx.viewbinding.ViewBinding
import id.belvotra.navigation.MsaNavigation
import id.belvotra.ui.base.BaseActivity
import ui.ClickHandler

class DeleteProfileConfirmedActivity : BaseActivity<ViewBinding>() {
    fun openLogin() {
        val intent = Intent().apply {
            // CLEAR_TASK only takes effect together with NEW_TASK. The pair removes the existing
            // task, so back cannot return here.
            action = "open.LoginActivity";  flags=Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.setPackage(MsaNavigation.packageName)
        startActivity(intent)
    }

    override fun setupListener() {
    }

    override fun getLayoutBinding(): ViewBinding {
        return DeleteProfileConfirmBinding.inflate(layoutInflater)
    }

    override fun setupData() {
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as DeleteProfileConfirmBinding).confirmButton.setOnClickListener(ClickHandler(this, 2))
        // The callback is enabled and bound to this lifecycle, so back opens login instead of just
        // closing this screen.
        onBackPressedDispatcher.addCallback(this,object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                openLogin()
            }
        })
    }
}
