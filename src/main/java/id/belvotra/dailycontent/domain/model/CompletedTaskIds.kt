/*
 * Carries one mission id and its completed task ids through an Android parcel; writeToParcel and
 * ParcelCreator must keep the same order, since the reader consumes the mission id, a count, then
 * exactly that many id strings.
 */
package id.belvotra.dailycontent.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable model holding the ids of the completed tasks of a mission.
 */
data class CompletedTaskIds(val missionId: String, val taskIds: Set<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(missionId)
        // The size goes ahead of the ids so the reader knows how many strings follow; for two ids
        // the parcel holds the mission id, 2, then both ids.
        out.writeInt(taskIds.size)
        taskIds.forEach { taskId ->
            out.writeString(taskId)
        }
    }

    class ParcelCreator: Parcelable.Creator<CompletedTaskIds> {
        override fun createFromParcel(parcel: Parcel):  CompletedTaskIds {
            val missionId = parcel.readString()
            val count = parcel.readInt()
            val taskIds = mutableSetOf<String>()
            for (index in 0 until count) {
                // A null string at this position throws NullPointerException instead of yielding
                // an entry.
                taskIds.add(parcel.readString()!!)
            }

            return CompletedTaskIds(missionId!!, taskIds)
        }

        override fun newArray(size: Int): Array<CompletedTaskIds?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CompletedTaskIds> = ParcelCreator()
    }

}
