package id.belvotra.contact_picker.presentation

/**
 * takeWhile stops at the first blank status, so later contacts are excluded even when their status
 * is set.
 */
internal suspend fun ContactListViewModel.getContactWithStatus() {

    // Sort contacts by name
    val contactRank = syncLiveData.value.orEmpty().sortedWith(ContactRankComparator())
    // Keep the leading contacts that have a non-blank status
    val all = contactRank.takeWhile { currentStatus -> currentStatus.status.isNotBlank() }
    // Remove duplicate contacts by their key
    val used = HashSet<String>()
    // Keeps the first contact per sort key, in name order.
    val registered = all.filter { used.add(it.sortKey) }
    // Store filtered contacts for display
    filteredLiveData.value = registered
}
