/*
 * Describes a paylater scenario response as nested classes: a wrapper with data and message, the
 * scenario Data, its AdditionalInfo with an optional PopUp, and a Description. Every property is
 * nullable and defaults to null, and @Json maps each one to its JSON key for Moshi. Each class
 * implements Parcelable by hand. writeToParcel writes fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. A nested object is written as an int presence flag, 1 or 0, followed by the child's
 * own fields inline in the same parcel.
 */
package id.belvotra.smartpayapi.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the matching PaylaterScenarioInfoDtoJsonAdapter class
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class PaylaterScenarioInfoDto(
    @Json(name = "data")
    val `data`: Data? = null,
    @Json(name = "message")
    val message: String? = null
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "additional_info")
        val additionalInfo: AdditionalInfo? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "description")
        val description: Description? = null,
        @Json(name = "id")
        val id: String? = null
    ) : Parcelable {
        @JsonClass(generateAdapter = true)
        data class AdditionalInfo(
            @Json(name = "pop_up")
            val popUp: PopUp? = null,
            @Json(name = "deeplink")
            val deeplink: String? = null
        ) : Parcelable {
            @JsonClass(generateAdapter = true)
            data class PopUp(
                @Json(name = "title")
                val title: String? = null,
                @Json(name = "body")
                val body: String? = null
            ) : Parcelable {
                /**
                 * Strings are written directly because Parcel.writeString accepts null and
                 * readString returns it, so they need no presence flag.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(this.title)
                    parcel.writeString(this.body)
                }

                /**
                 * Returning 0 declares that the parcel holds no special contents such as file
                 * descriptors.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<PopUp> {
                        // Reads title and then body, the same order writeToParcel wrote them.
                        override fun createFromParcel(source: Parcel): PopUp = PopUp(
                            title = source.readString(),
                            body = source.readString()
                        )
                        override fun newArray(size: Int): Array<PopUp?> = arrayOfNulls(size)
                    }
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The flag comes first so the reader knows whether child fields follow; without
                // it, a null popUp would leave every later read misaligned.
                parcel.writeInt(if (this.popUp != null) 1 else 0)
                if (this.popUp != null) {
                    // The child writes its fields inline with no header of its own; the parent's
                    // flag is the only marker.
                    this.popUp!!.writeToParcel(parcel = parcel, flags = flags)
                }
                parcel.writeString(this.deeplink)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<AdditionalInfo> {
                    override fun createFromParcel(source: Parcel): AdditionalInfo = AdditionalInfo(
                        popUp = if (source.readInt() == 0) {
                            null
                        } else {
                            PopUp.CREATOR.createFromParcel(source)
                        },
                        deeplink = source.readString()
                    )
                    override fun newArray(size: Int): Array<AdditionalInfo?> = arrayOfNulls(size)
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class Description(
            @Json(name = "suspend")
            val suspend: Boolean? = null,
            @Json(name = "description")
            val description: String? = null,
            @Json(name = "card")
            val card: String? = null
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A Boolean? has three states, so it takes a presence flag and then a value: null
                // gives 0, true gives 1,1 and false gives 1,0.
                parcel.writeInt(if (this.suspend == null) 0 else 1)
                if (this.suspend != null) {
                    parcel.writeInt(if (this.suspend) 1 else 0)
                }
                parcel.writeString(this.description)
                parcel.writeString(this.card)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Description> {
                    override fun createFromParcel(source: Parcel): Description = Description(
                        suspend = source.readInt().takeIf { it != 0 }?.let {
                            source.readInt() != 0
                        },
                        description = source.readString(),
                        card = source.readString()
                    )
                    override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written sequence is: flag, additionalInfo fields, name, flag, description
            // fields, id. createFromParcel below must read this same sequence.
            parcel.writeInt(if (this.additionalInfo != null) 1 else 0)
            if (this.additionalInfo != null) {
                this.additionalInfo!!.writeToParcel(parcel = parcel, flags = flags)
            }
            parcel.writeString(this.name)
            parcel.writeInt(if (this.description != null) 1 else 0)
            if (this.description != null) {
                this.description!!.writeToParcel(parcel = parcel, flags = flags)
            }
            parcel.writeString(this.id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data = Data(
                    additionalInfo = if (source.readInt() == 0) {
                        null
                    } else {
                        AdditionalInfo.CREATOR.createFromParcel(source)
                    },
                    name = source.readString(),
                    description = source.readInt().takeIf { it != 0 }?.let {
                        Description.CREATOR.createFromParcel(source)
                    },
                    id = source.readString()
                )
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The top-level parcel starts with the data flag, then all nested Data content, and ends
        // with message.
        parcel.writeInt(if (this.`data` != null) 1 else 0)
        if (this.`data` != null) {
            this.`data`!!.writeToParcel(parcel = parcel, flags = flags)
        }
        parcel.writeString(this.message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaylaterScenarioInfoDto> {
            override fun createFromParcel(source: Parcel): PaylaterScenarioInfoDto = PaylaterScenarioInfoDto(
                `data` = if (source.readInt() == 0) {
                    null
                } else {
                    Data.CREATOR.createFromParcel(source)
                },
                message = source.readString()
            )
            override fun newArray(size: Int): Array<PaylaterScenarioInfoDto?> = arrayOfNulls(size)
        }
    }
}
