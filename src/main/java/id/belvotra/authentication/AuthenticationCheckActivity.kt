/*
 * Sends a user who is already registered straight to the social main screen in a fresh task and
 * closes this one. Otherwise, or when no intent for that screen can be built, this activity stays
 * open.
 */
package id.belvotra.authentication

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.auth.di.AuthComponentImpl
import app.logging.ViewUtils
import app.logging.getAuthComponent
import app.injection2.PrefViewModel
import app.navigation2.createIntentIfClassExists
import id.belvotra.navigation.MsaNavigation

open class AuthenticationCheckActivity() : AppCompatActivity() {

  lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var viewModel: PrefViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    (ViewUtils.getAuthComponent(this) as AuthComponentImpl).injectActivity(this)
    viewModel = ViewModelProvider(this, viewModelFactory).get(PrefViewModel::class.java)
    super.onCreate(savedInstanceState)
    if (viewModel.pref.isRegistered()) {
      val intent =
        createIntentIfClassExists("id.belvotra.xsocial.main.MainSocialActivity", MsaNavigation.packageName)
      if (intent != null) {
        // Clearing the task drops this activity from the back stack, so Back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
      }
    }
  }

}
