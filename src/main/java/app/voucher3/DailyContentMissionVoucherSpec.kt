package app.voucher3

/**
 * The voucher a daily-content mission rewards: its service type, top amount and expiry time.
 */
data class DailyContentMissionVoucherSpec(
    val serviceType: String,
    val rewardMaxAmount: Int,
    val expirationDate: Long,
)
