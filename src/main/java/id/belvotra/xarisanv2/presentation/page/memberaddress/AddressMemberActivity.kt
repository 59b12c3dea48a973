/*
 * Hosts the member address navigation flow. It sets the layout, assigns the member address graph
 * to the navigation host's controller and registers MapLifecycleCallbacks for fragment lifecycle
 * events.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.ui.support2.MapLifecycleCallbacks
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.authentication.AuthenticationCheckActivity

class AddressMemberActivity : AuthenticationCheckActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xarisanv2_activity_address_member)
        (supportFragmentManager.findFragmentById(R.id.navHostAddressMember) as NavHostFragment?)?.apply{
            navController.graph = navController.navInflater.inflate(R.navigation.xarisanv2_nav_graph_member_address)
        }
        // Passing true makes the registration recursive, so fragments nested inside the navigation
        // host are reported as well.
        supportFragmentManager.registerFragmentLifecycleCallbacks(MapLifecycleCallbacks, true)
    }
}
