package id.belvotra.navigation

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so an entry point can travel as an Intent extra or a Bundle argument.
 */
@Parcelize
enum class GarveroEntryPoint: Parcelable {
    DEFAULT,
    SEARCH_PRODUCT,
    CATALOG,
    PAYMENT_RESULT,
    GARVERO_DETAIL,
    PDP,
    CREATE_OR_OPEN_GARVERO_DRAFT,
    PAYMENT_INFO,
    COLLECTION,
    INCOME_CALCULATOR,

}

/** Puts [point] under the extra GarveroV2MainActivity reads its first screen from. */
fun Intent.withGarveroEntryPoint(point: GarveroEntryPoint): Intent =
    putExtra("GARVERO_ENTRY_POINT", point as Parcelable)
