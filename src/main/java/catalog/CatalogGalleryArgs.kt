package catalog

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the product photo gallery: the SKU whose review photos it lists. */
data class CatalogGalleryArgs(
    val sku: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sku", sku)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatalogGalleryArgs {
            bundle.classLoader = CatalogGalleryArgs::class.java.classLoader
            return CatalogGalleryArgs(bundle.getString("sku") ?: "")
        }
    }
}
