package app.dailycontent.ui2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The toolbar's back arrow on a daily content page: goes up in the navigation graph. */
class NavigateUpClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigateUp()
    }
}
