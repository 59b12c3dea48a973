/*
 * Gson-mapped catalog category; as a data class, its equality covers the icon URL, id and name.
 */
package id.belvotra.arisanclientlibrary.model.response.catalog

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("icon_url")
    private val iconUrl: String,
    private val id: Int,
    private val name: String
)
