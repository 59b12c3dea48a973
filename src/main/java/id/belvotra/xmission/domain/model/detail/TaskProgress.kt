/*
 * Defines the task card shown in a mission detail list, with nested types for its rewards, status
 * timeline entries and an optional drawer, and lets all of them travel through an Android Parcel.
 * Each Parcelable type writes its fields in a fixed order in writeToParcel, and its Parcel
 * constructor reads them back in that same order. Lists are stored as a count followed by their
 * items, and the nullable drawer is stored after a 0/1 presence flag. TaskProgress and Status also
 * report themselves as list items: type() calls the matching visit method on the TypeFactory and
 * returns a layout resource id, while id() and content() give each item's identity and content.
 */
package id.belvotra.xmission.domain.model.detail

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixtefen.ruma.xmission.R

import app.fetch.DisplayableItem
import typefactory.TypeFactory
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.xmission.domain.TaskStatus

/**
 * The Parcel constructor and writeToParcel below must change together. Adding, removing or
 * reordering a field in only one of them shifts every later read.
 */
@Keep
data class TaskProgress(
    val summary: String,
    val sequence: Int,
    val image: String,
    val deeplink: String,
    val event: String,
    val statuses: List<Status>,
    val rewards: List<Reward>,
    val remark: String,
    val bannerBackground: String,
    val lastStatus: Status,
    val actionType: ActionType = ActionType.DEFAULT,
    val drawer: Drawer? = null
) : DisplayableItem<TypeFactory>, Parcelable {

    @Keep
    enum class ActionType {
        /**
         * Constants are stored by name, so renaming one makes valueOf throw
         * IllegalArgumentException when it reads a parcel written under the old name.
         */
        DRAWER, DEFAULT, CTA
    }

    @Keep
    data class Reward(
        val type: RewardType.Type,
        val typeString: String = type.name,
        val value: Int,
        val display: String? = null
    ) : Parcelable {
        /**
         * typeString is written separately from type, so a typeString that differs from type.name
         * still survives the round trip. A null string read here throws at the !!.
         */
        constructor(parcel: Parcel) : this(
            RewardType.Type.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeString(typeString)
            parcel.writeInt(value)
            // display may be null; Parcel stores that null, and the constructor reads it back
            // without a !! check.
            parcel.writeString(display)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward {
                return Reward(parcel)
            }

            override fun newArray(size: Int): Array<Reward?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Status(
        val status: TaskStatus.Type,
        val eventDateTime: String,
        val isActive: Boolean = true
    ) : DisplayableItem<TypeFactory>, Parcelable {

        /**
         * isActive is stored as an int: true becomes 1, and any nonzero value reads back as true.
         */
        constructor(parcel: Parcel) : this(
            TaskStatus.Type.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        /**
         * The visit on the factory runs as a side effect every time the layout id is requested.
         */
        override fun type(typeFactory: TypeFactory): Int {
            typeFactory.visitStatus(this)
            return R.layout.xmission_item_task_label
        }

        /**
         * The enum value is the id, so two entries with the same status, such as two COMPLETED
         * rows, report equal ids.
         */
        override fun id(): Any {
            return status
        }

        override fun content(): Any {
            return eventDateTime
        }

        /**
         * Only the status counts here; isActive is ignored.
         */
        fun isCompleted(): Boolean {
            return status == TaskStatus.Type.COMPLETED
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status.name)
            parcel.writeString(eventDateTime)
            parcel.writeInt(if (isActive) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                return Status(parcel)
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class Drawer(
        val banner: String = "",
        val description: String = "",
        val highlight: String = "",
        val button: Button
    ) : Parcelable {
        /**
         * Button is read inline with no presence flag, which matches writeToParcel always writing
         * a non-null button last.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Button(parcel)
        )

        @Keep
        data class Button(
            val text: String = "",
            val deeplink: String = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(text)
                parcel.writeString(deeplink)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Button> {
                override fun createFromParcel(parcel: Parcel): Button {
                    return Button(parcel)
                }

                override fun newArray(size: Int): Array<Button?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(banner)
            parcel.writeString(description)
            parcel.writeString(highlight)
            button.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Drawer> {
            override fun createFromParcel(parcel: Parcel): Drawer {
                return Drawer(parcel)
            }

            override fun newArray(size: Int): Array<Drawer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both lists are read as a count followed by that many records. For example, a count of 2
     * makes repeat read two Status records before the reward count.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<Status>().apply {
            repeat(parcel.readInt()) {
                add(Status.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<Reward>().apply {
            repeat(parcel.readInt()) {
                add(Reward.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        Status.CREATOR.createFromParcel(parcel),
        ActionType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else Drawer.CREATOR.createFromParcel(parcel)
    )

    /**
     * sequence is the item id, so two tasks with the same sequence share an id.
     */
    override fun id(): Int {
        return sequence
    }

    override fun content(): Any {
        return contentSummary()
    }

    /**
     * The factory is visited before the card layout id is returned, as Status does for the label
     * layout.
     */
    override fun type(typeFactory: TypeFactory): Int {
        typeFactory.visitTaskProgress(this)
        return R.layout.xmission_item_task_card
    }

    fun contentSummary(): String {
        return summary
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summary)
        parcel.writeInt(sequence)
        parcel.writeString(image)
        parcel.writeString(deeplink)
        parcel.writeString(event)
        // The size is written before the items so the constructor knows how many records to read.
        // An empty list writes only 0.
        parcel.writeInt(statuses.size)
        statuses.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(rewards.size)
        rewards.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(remark)
        parcel.writeString(bannerBackground)
        // lastStatus is written on its own, after the remark and banner fields, even when it
        // equals an entry in statuses. After a read it becomes a separate object.
        lastStatus.writeToParcel(parcel, flags)
        parcel.writeString(actionType.name)
        // The flag tells the constructor whether drawer fields follow: 0 means null and nothing
        // else is written, 1 means a full Drawer record comes next.
        if (drawer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drawer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is exposed as the static CREATOR field that Android looks
     * up to rebuild Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<TaskProgress> {
        override fun createFromParcel(parcel: Parcel): TaskProgress {
            return TaskProgress(parcel)
        }

        override fun newArray(size: Int): Array<TaskProgress?> {
            return arrayOfNulls(size)
        }
    }
}
