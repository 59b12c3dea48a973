package id.belvotra.xarisanv2.presentation.page.addedmember

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Lifecycle observers. */
private suspend fun AddedMemberFragment.observeOrderState() = repeatOnLifecycle(Lifecycle.State.CREATED) { collectOrderStates() }
