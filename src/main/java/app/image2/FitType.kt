package app.image2

/**
 * How the image proxy fits an image into the requested size: the value of its "fit" query
 * parameter (toImageProxy leaves the parameter out for DEFAULT).
 */
data class FitType(val param: String) {
    object Presets {
        val DEFAULT = FitType("clip")
    }
}
