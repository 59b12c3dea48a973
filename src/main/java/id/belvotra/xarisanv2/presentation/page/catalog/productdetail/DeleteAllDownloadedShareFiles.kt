package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import id.belvotra.toolkit.image.clearShareCache

/**
 * Menghapus semua file share yang sudah diunduh
 * @receiver ProductDetailFragment
 */
suspend fun ProductDetailFragment.deleteAllDownloadedShareFiles() {
    // Suspends, so call from a coroutine while the fragment is attached.
    clearShareCache(requireContext())
}
