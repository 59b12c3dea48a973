/*
 * The constructor arguments lack val, so instances keep none of them, and Reward is a separate
 * nested holder.
 */
package garvero

class VoucherUiModel(
    code: String,
    description: String,
    highlight: String,
    id: String,
    imageUrl: String,
    reward: Reward,
    serviceType: String,
    startTime: String
) {
    data class Reward(
        val amount: String,
        val message: String
    )
}
