/*
 * Holds the reply to an access-token refresh as a JSON-mapped data class whose single property
 * wraps a nested Result of five nullable token fields, and lets both types pass through an Android
 * Parcel. Moshi fills them through the JSON adapters tied to @JsonClass. Each type's writeToParcel
 * and its Parcel constructor must handle fields in exactly the same order. A null result or a null
 * expiresIn is written as an int flag of 0 with nothing after it, while a flag of 1 means the
 * value follows. Strings need no flag because Parcel strings can already be null.
 */
package id.belvotra.authentication.data.dto.mapanauth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BelvotraAuthRefreshAccessTokenResponse(
    @Json(name = "result") val result: Result? = null
) : Parcelable {
    /**
     * Every field defaults to null, so any key missing from the JSON leaves its property null
     * rather than failing.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "access_token") val accessToken: String? = null,
        @Json(name = "refresh_token") val refreshToken: String? = null,
        @Json(name = "id_token") val idToken: String? = null,
        @Json(name = "token_type") val tokenType: String? = null,
        @Json(name = "expires_in") val expiresIn: Int? = null
    ) : Parcelable {
        /**
         * Reads in the order writeToParcel writes: four strings, then the flag, and the int only
         * when the flag is nonzero. For example, a written 1 followed by 3600 gives an expiresIn
         * of 3600, while a lone 0 gives null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        /**
         * The field order here is the layout that the Parcel constructor reads back, so both
         * places must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accessToken)
            parcel.writeString(refreshToken)
            parcel.writeString(idToken)
            parcel.writeString(tokenType)
            // A leading flag tells whether expiresIn follows
            if (expiresIn == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(expiresIn)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The flag decides whether a nested Result is read inline right after it. Result.CREATOR
     * consumes exactly the fields that Result.writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether a result follows
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BelvotraAuthRefreshAccessTokenResponse> {
        override fun createFromParcel(parcel: Parcel): BelvotraAuthRefreshAccessTokenResponse {
            return BelvotraAuthRefreshAccessTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<BelvotraAuthRefreshAccessTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
