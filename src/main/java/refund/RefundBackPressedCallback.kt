package refund

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import id.belvotra.xarisanv2.presentation.page.announcement.RefundAnnouncementFragment

/**
 * Back on the refund announcement: the announcement of this sequence is marked shown, then the
 * screen is left, as its "see group detail" button does.
 */
class RefundBackPressedCallback(
    private val fragment: RefundAnnouncementFragment,
    private val sequenceId: String
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.viewModel.markGarveroAnnouncementShown(sequenceId)
        fragment.findNavController().navigateUp()
    }
}
