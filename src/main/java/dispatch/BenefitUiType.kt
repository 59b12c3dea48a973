package dispatch

// Told by turnGPSOn that the GPS provider is on (already on, or switched on by the settings check).
fun interface BenefitUiType {
    fun onGpsEnabled(isEnabled: Boolean)
}
