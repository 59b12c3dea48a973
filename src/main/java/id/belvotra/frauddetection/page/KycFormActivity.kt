/*
 * Hosts the KYC form navigation graph and sets up its dependency component. Only results with
 * RESULT_OK and request code 1001 are forwarded to the nav host's current fragment. All other
 * results go no further than super.
 */
package id.belvotra.frauddetection.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.profile.di2.ProfileComponent as KycFormComponent
import core.ComponentProvider
import id.belvotra.frauddetection.R
import id.belvotra.profile.page.base.BaseWithMapActviity

class KycFormActivity: BaseWithMapActviity() {
  lateinit var component : KycFormComponent
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK) {
      when(requestCode) {
        // Safe calls skip forwarding when the host fragment or its primary fragment is absent.
        1001 -> (supportFragmentManager.findFragmentById(R.id.hostKycForm) as? NavHostFragment)
          ?.childFragmentManager?.primaryNavigationFragment?.onActivityResult(
            requestCode,
            resultCode,
            data
          )
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The component is assigned before super.onCreate, so fragments recreated there can already
    // read it.
    component = ComponentProvider.getComponent(this) as KycFormComponent
    super.onCreate(savedInstanceState)
    setContentView(R.layout.frauddetection_activity_kyc_form)
  }
}
