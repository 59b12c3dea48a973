package navigation

import android.view.View
import id.belvotra.xstudyroom.presentation.courselist.fragments.CourseListFragment

/** The course list toolbar's back arrow: leaves the study room. */
class NavigationClickListener(private val fragment: CourseListFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
