/*
 * Base activity that, on creation, registers MapScreen.mapFragment for lifecycle callbacks of all
 * fragments here, nested ones included.
 */
package id.belvotra.profile.page.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import map.MapScreen

abstract class BaseWithMapActviity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(MapScreen.mapFragment, true)
    }
}
