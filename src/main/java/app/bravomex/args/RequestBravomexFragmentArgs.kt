/*
 * Carries three required strings to a navigation destination and turns them into a Bundle and
 * back. Each key matches its property name. toBundle writes all three keys, and fromBundle reads
 * them back into a new instance. Because fromBundle fails on any missing or null value, a Bundle
 * made by toBundle from this class always reads back.
 */
package app.bravomex.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class RequestBravomexFragmentArgs(
    val bravomexId: String,
    val bravomexName: String,
    val bravomexPicUrl: String
) : NavArgs {
    /**
     * The keys written here must stay the same as the keys fromBundle checks, or reading the
     * Bundle back throws.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bravomexId", this.bravomexId)
        result.putString("bravomexName", this.bravomexName)
        result.putString("bravomexPicUrl", this.bravomexPicUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestBravomexFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents, before any
            // value is read.
            bundle.classLoader = RequestBravomexFragmentArgs::class.java.classLoader
            val __bravomexId : String
            // containsKey separates an absent key from one mapped to null, and each throws with
            // its own message. For example, a Bundle holding bravomexId as null gets the non-null
            // message, while one without the key gets the missing-argument message.
            if (bundle.containsKey("bravomexId")) {
                __bravomexId = bundle.getString("bravomexId") ?: throw IllegalArgumentException("Argument \"bravomexId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bravomexId\" is missing and does not have an android:defaultValue")
            }
            val __bravomexName : String
            if (bundle.containsKey("bravomexName")) {
                __bravomexName = bundle.getString("bravomexName") ?: throw IllegalArgumentException("Argument \"bravomexName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bravomexName\" is missing and does not have an android:defaultValue")
            }
            val __bravomexPicUrl : String
            if (bundle.containsKey("bravomexPicUrl")) {
                __bravomexPicUrl = bundle.getString("bravomexPicUrl") ?: throw IllegalArgumentException("Argument \"bravomexPicUrl\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bravomexPicUrl\" is missing and does not have an android:defaultValue")
            }
            return RequestBravomexFragmentArgs(__bravomexId, __bravomexName, __bravomexPicUrl)
        }
    }
}
