/*
 * Analytics event for a close button click with a name and an optional map of typed properties.
 * writeToParcel and createFromParcel share one layout (name, presence flag, count, then key and
 * value pairs), so either side must change in step with the other.
 */
package id.belvotra.youtube.domain.model.analytics

import android.os.Parcel
import android.os.Parcelable

data class CloseButtonClickedEvent(
    override val eventName: String,
    override var eventProperties: HashMap<String, Property>?
) : YoutubeEvent(eventName, eventProperties) {

    companion object CREATOR : Parcelable.Creator<CloseButtonClickedEvent>{
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CloseButtonClickedEvent {
            val eventName = parcel.readString() as String

            val propertiesFlag = parcel.readInt()
            val properties = when (propertiesFlag) {
                // Any nonzero flag means a map follows. A null map writes 0, while an empty map
                // writes 1 and size 0, so empty and null stay distinct after the round trip.
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    HashMap<String?, Property?>(size).apply {
                        repeat(size) {
                            put(
                                parcel.readString(),
                                parcel.readParcelable(CloseButtonClickedEvent::class.java.classLoader)
                            )
                        }
                    } as HashMap<String, Property>
                }
            }

            return CloseButtonClickedEvent(eventName, properties)
        }

        override fun newArray(size: Int): Array<CloseButtonClickedEvent?> {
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
