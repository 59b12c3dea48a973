package app.redeem2

import java.io.Serializable

/**
 * A redemption's status: the three the server names, or any other with its own text. Serializable,
 * so that RedeemPointHistoryModel can write it to a parcel with writeValue.
 */
sealed class RedeemStatus : Serializable {
    data object Berhasil : RedeemStatus()

    data object Diproses : RedeemStatus()

    data object Gagal : RedeemStatus()

    data class Other(val text: String) : RedeemStatus()
}
