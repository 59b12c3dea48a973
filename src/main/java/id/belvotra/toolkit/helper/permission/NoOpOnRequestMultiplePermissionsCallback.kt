package id.belvotra.toolkit.helper.permission

/**
 * Callback kosong untuk hasil permintaan beberapa izin, tidak melakukan apa-apa.
 */
@Suppress("WeakerAccess")
internal object NoOpOnRequestMultiplePermissionsCallback : (Map<String, Boolean>) -> Unit {
    /**
     * The result map is ignored, whatever its size or contents.
     */
    override fun invoke(p1: Map<String, Boolean>) {
        // nop
    }
}
