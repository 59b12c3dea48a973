/*
 * Holds the payout choice body, whose SerializedName tags map the snake_case JSON keys; the
 * defaults are empty text and zero.
 */
package id.belvotra.arisanclientlibrary.model.response.payout.userpayoutchoice

import com.google.gson.annotations.SerializedName

data class Body(

	@SerializedName("payout_option")
	private var payoutOption: String = "",

	@SerializedName("updated_at")
	private var updatedAt: Long = 0
)
