package id.belvotra.navigation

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
