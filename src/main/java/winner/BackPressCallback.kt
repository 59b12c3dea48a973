package winner

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import id.belvotra.xarisanv2.presentation.page.announcement.WinnerAnnouncementFragment

/**
 * Back on the winner announcement: the announcement of this sequence is marked shown, then the
 * screen is left.
 */
class BackPressCallback(
    private val fragment: WinnerAnnouncementFragment,
    private val sequenceId: String
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.viewModel.markGarveroAnnouncementShown(sequenceId)
        fragment.findNavController().navigateUp()
    }
}
