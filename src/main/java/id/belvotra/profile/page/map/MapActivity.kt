/*
 * Shows the map layout on top of the map setup inherited from BaseWithMapActviity.
 */
package id.belvotra.profile.page.map

import android.os.Bundle
import id.belvotra.profile.R
import id.belvotra.profile.page.base.BaseWithMapActviity

class MapActivity : BaseWithMapActviity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_activity_map)
    }
}
