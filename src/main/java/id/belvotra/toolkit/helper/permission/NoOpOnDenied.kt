package id.belvotra.toolkit.helper.permission

/**
 * Callback kosong yang tidak melakukan apa-apa.
 */
@Suppress("WeakerAccess")
internal object NoOpOnDenied : () -> Unit {
    /**
     * Declared as an object, so every use shares this single instance.
     */
    override fun invoke() {
        // nop
    }
}
