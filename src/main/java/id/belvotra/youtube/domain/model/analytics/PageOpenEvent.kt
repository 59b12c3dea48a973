/*
 * Analytics event for a page opening, with the same Parcel layout as the other YoutubeEvent
 * subclasses: event name, a 0 or 1 flag for the property map, then its size and each key followed
 * by its Property as a parcelable.
 */
package id.belvotra.youtube.domain.model.analytics

import android.os.Parcel
import android.os.Parcelable

data class PageOpenEvent(
    override val eventName: String,
    override var eventProperties: HashMap<String, Property>?
) : YoutubeEvent(eventName, eventProperties) {

    companion object CREATOR : Parcelable.Creator<PageOpenEvent>{
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PageOpenEvent {
            val eventName = parcel.readString() as String

            val propertiesFlag = parcel.readInt()
            val properties = when (propertiesFlag) {
                0 -> null
                else -> {
                    // Example: a map holding one StringProperty under one key is read as flag 1,
                    // size 1, then the key and the StringProperty. The map is sized to the count
                    // up front.
                    val size = parcel.readInt()
                    HashMap<String?, Property?>(size).apply {
                        repeat(size) {
                            put(
                                parcel.readString(),
                                parcel.readParcelable(PageOpenEvent::class.java.classLoader)
                            )
                        }
                    } as HashMap<String, Property>
                }
            }

            return PageOpenEvent(eventName, properties)
        }

        override fun newArray(size: Int): Array<PageOpenEvent?> {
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
