/*
 * Holds the terms body, mapping the tnc_version and updated_at keys; it defaults to empty text and
 * zero.
 */
package id.belvotra.arisanclientlibrary.model.response.termcondition

import com.google.gson.annotations.SerializedName

data class Body(

	@SerializedName("tnc_version")
	private var tncVersion: String = "",

	@SerializedName("updated_at")
	private var updatedAt: Long = 0
)
