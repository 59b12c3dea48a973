/*
 * Analytics event for a play button click, parcelled by hand in step with its CREATOR: name first,
 * then a presence flag, and for a present map its entry count and key and value pairs.
 */
package id.belvotra.youtube.domain.model.analytics

import android.os.Parcel
import android.os.Parcelable

data class PlayButtonClickedEvent(
    override val eventName: String,
    override var eventProperties: HashMap<String, Property>?
) : YoutubeEvent(eventName, eventProperties) {

    companion object CREATOR : Parcelable.Creator<PlayButtonClickedEvent>{
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PlayButtonClickedEvent {
            val eventName = parcel.readString() as String

            val propertiesFlag = parcel.readInt()
            val properties = when (propertiesFlag) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    // The unchecked cast is needed because readString and readParcelable return
                    // nullable types, so the map is built with nullable types and then cast to
                    // non-null ones without checking its entries.
                    HashMap<String?, Property?>(size).apply {
                        repeat(size) {
                            put(
                                parcel.readString(),
                                parcel.readParcelable(PlayButtonClickedEvent::class.java.classLoader)
                            )
                        }
                    } as HashMap<String, Property>
                }
            }

            return PlayButtonClickedEvent(eventName, properties)
        }

        override fun newArray(size: Int): Array<PlayButtonClickedEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(eventName)
            if (eventProperties == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count must precede the entries, since the reader uses it to know how many
                // key and value pairs to consume.
                writeInt(eventProperties!!.size)
                eventProperties!!.forEach {
                    writeString(it.key)
                    writeParcelable(it.value, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
