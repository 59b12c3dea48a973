/*
 * Click handler that asks the FAQ fragment's view model to check whether the user has a profile
 * picture.
 */
package app.faq

import android.view.View
import id.belvotra.xmatchmaking.presentation.zalvatro.faq.FaqZalvatroFragment

class FaqContactClickListener(
    private val fragment: FaqZalvatroFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.checkIsUserHasProfilePicture()
    }
}
