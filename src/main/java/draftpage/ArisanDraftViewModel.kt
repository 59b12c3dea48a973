package draftpage

import androidx.lifecycle.ViewModel
import mellenex.MelleNexStore

/**
 * The group draft screen's view model, keyed in the garvero view-model map; it holds the draft
 * store that the draft pages share.
 */
class ArisanDraftViewModel(val melleNexStore: MelleNexStore) : ViewModel()
