/*
 * Builds a post's title as an ordered list of styled segments from the users, reactionCount and
 * reactionType fields, for example two bold reactor names, a count of the remaining reactors and
 * the reaction word. getFormattedPostTitle is the entry point. It picks a separator from
 * reactionCount, lets joinNames add up to USER_NAME_DISPLAY_LIMIT bold names, lets getOtherTitle
 * add the remainder count, then appends the reaction word. Each segment is a LeaderIdAndName
 * paired with a TitleStyle. equals and hashCode compare the users array by content.
 */
package id.belvotra.social.models.post

import android.content.Context
import android.graphics.Typeface
import id.belvotra.leaderprofiledata.data.dto.briteria.LeaderIdAndName
import id.belvotra.social.R
import com.squareup.moshi.JsonClass

/**
 * This is the most names shown in a title, and the rest are folded into a count. The same value
 * also selects the two-name conjunction in getConjunctionBetweenNames.
 */
private const val USER_NAME_DISPLAY_LIMIT = 2
private const val SPACE = " "
private const val EMPTY = ""

@JsonClass(generateAdapter = true)
data class PostTitle(
    var users: Array<LeaderIdAndName>?,
    var reactionCount: Int,
    var reactionType: String?
) {
    /**
     * BOLD is used for names, counts and the other-name texts. NORMAL is used for conjunctions and
     * the reaction word.
     */
    enum class TitleStyle {
        BOLD, NORMAL;

        /**
         * Returns a color resource id rather than a resolved color value.
         */
        fun getTextColor(): Int {
            return if (this == BOLD) {
                R.color.title_black
            } else R.color.grey_600
        }

        /**
         * Returns a Typeface style constant, not a Typeface object.
         */
        fun getTypeface(): Int {
            return if (this == BOLD) {
                Typeface.BOLD
            } else Typeface.NORMAL
        }
    }

    // Id used for title segments that are plain text rather than a user's name.
    @Transient
    private val nonNameTexts: String = ""
    /**
     * The separator depends on reactionCount, not on how many names are shown. A count of 1 gives
     * a space, exactly 2 gives the localized conjunction padded with spaces, and 3 or more gives a
     * comma, so reactionCount 5 gives ", ". getFormattedPostTitle returns early before the 0 case.
     */
    private fun getConjunctionBetweenNames(context: Context): String {
        return if (reactionCount == 0)  EMPTY
        else if (reactionCount == 1)  SPACE
        else if (reactionCount == USER_NAME_DISPLAY_LIMIT) SPACE + context.getString(R.string.name_conjunction) + SPACE
        else ", "
    }

    /**
     * When exactly one reactor is not shown, adds the remainder count and the singular
     * other_name_exists text. When more are hidden, it uses the plural other_names_exists text. If
     * reactionCount is at most displayNameLimit, nothing is added. Example: limit 2 and
     * reactionCount 3 adds a count of 1 with the singular text.
     */
    private fun getOtherTitle(
        context: Context,
        displayNameLimit: Int,
        titleWithStyles: ArrayList<Pair<LeaderIdAndName, TitleStyle?>>
    ) {
        if (reactionCount == displayNameLimit + 1) {
            namesAndReactionConjunction(context, displayNameLimit, titleWithStyles)
            titleWithStyles.add(
                Pair(
                    LeaderIdAndName(nonNameTexts, context.getString(R.string.other_name_exists)),
                    TitleStyle.BOLD
                )
            )
        } else if (reactionCount > displayNameLimit + 1) {
            namesAndReactionConjunction(context, displayNameLimit, titleWithStyles)
            titleWithStyles.add(
                Pair(
                    LeaderIdAndName(
                        nonNameTexts,
                        context.getString(R.string.other_names_exists)
                    ), TitleStyle.BOLD
                )
            )
        }
    }

    /**
     * For "like" or "comment", appends the matching reaction word with a leading space. Any other
     * value, null included, still appends an empty NORMAL segment, so the list always ends with
     * this segment.
     */
    private fun getReactionTypeTitle(
        context: Context,
        titleWithBoldOrNormalTextInfo: ArrayList<Pair<LeaderIdAndName, TitleStyle?>>
    ) {
        var reactionTypeText: String
        reactionTypeText =
            if (reactionType == "like") {
                SPACE + context.getString(R.string.like)
            } else if (reactionType == "comment") {
                SPACE + context.getString(
                    R.string.comment
                )
            } else {
                EMPTY
            }
        titleWithBoldOrNormalTextInfo.add(
            Pair(
                LeaderIdAndName(nonNameTexts, reactionTypeText),
                TitleStyle.NORMAL
            )
        )
    }

    /**
     * Only called when users is non-null. At most USER_NAME_DISPLAY_LIMIT names are added. Names are
     * bold and separated by normal-style conjunction segments, so two users give three segments. An
     * empty array adds nothing.
     */
    private fun joinNames(
        conjunctionBetweenNames: String,
        titleWithBoldOrNormalTextInfo: ArrayList<Pair<LeaderIdAndName, TitleStyle?>>
    ) {
        // take caps the names at USER_NAME_DISPLAY_LIMIT. The loop adds a conjunction only between
        // names, never before the first or after the last.
        val iterator: Iterator<LeaderIdAndName> = users!!.take(USER_NAME_DISPLAY_LIMIT).iterator()
        if (iterator.hasNext()) {
            titleWithBoldOrNormalTextInfo.add(Pair(iterator.next(), TitleStyle.BOLD))
            while (iterator.hasNext()) {
                titleWithBoldOrNormalTextInfo.add(
                    Pair(
                        LeaderIdAndName(nonNameTexts, conjunctionBetweenNames),
                        TitleStyle.NORMAL
                    )
                )
                titleWithBoldOrNormalTextInfo.add(Pair(iterator.next(), TitleStyle.BOLD))
            }
        }
    }

    /**
     * Adds the bridge before the remainder count. With no names shown, the count opens the title
     * in bold. Otherwise a normal name_conjunction segment and a bold padded count follow the last
     * name, so reactionCount 5 with limit 2 adds " 3 ".
     */
    private fun namesAndReactionConjunction(
        context: Context,
        displayNameLimit: Int,
        titleWithStyles: ArrayList<Pair<LeaderIdAndName, TitleStyle?>>
    ) {
        if (displayNameLimit == 0) {
            titleWithStyles.add(
                Pair(
                    LeaderIdAndName(nonNameTexts, getOtherCount(displayNameLimit) + SPACE),
                    TitleStyle.BOLD
                )
            )
        } else {
            val andConjunction = context.getString(R.string.name_conjunction)
            titleWithStyles.add(
                Pair(
                    LeaderIdAndName(nonNameTexts, SPACE + andConjunction),
                    TitleStyle.NORMAL
                )
            )
            titleWithStyles.add(
                Pair(
                    LeaderIdAndName(
                        nonNameTexts,
                        SPACE + getOtherCount(displayNameLimit) + SPACE
                    ), TitleStyle.BOLD
                )
            )
        }
    }

    /**
     * Returns the segments in reading order. Example: users [A, B, C], reactionCount 5 and
     * reactionType "like" give A bold, ", " normal, B bold, the conjunction normal, " 3 " bold,
     * other_names_exists bold and the like text normal.
     */
    fun getFormattedPostTitle(
        context: Context
    ): ArrayList<Pair<LeaderIdAndName, TitleStyle?>> {
        val titleWithBoldOrNormalTextInfo = ArrayList<Pair<LeaderIdAndName, TitleStyle?>>()
        // Zero reactions means no title at all, not even the reaction word.
        if (reactionCount == 0) {
            return ArrayList()
        }
        val conjunctionBetweenNames = getConjunctionBetweenNames(context)
        if (users != null) {
            joinNames(conjunctionBetweenNames, titleWithBoldOrNormalTextInfo)
        }
        // This is the number of names actually shown: min(users.size, limit), or 0 without users.
        // getOtherTitle subtracts it from reactionCount so that shown names are not counted twice.
        val displayNameTillIndex: Int = if (users == null) {
            0
        } else if (users!!.size < USER_NAME_DISPLAY_LIMIT) {
            users!!.size
        } else {
            USER_NAME_DISPLAY_LIMIT
        }
        // Order matters because segments are read in list order: names come first, then the
        // remainder, then the reaction word.
        getOtherTitle(context, displayNameTillIndex, titleWithBoldOrNormalTextInfo)
        getReactionTypeTitle(context, titleWithBoldOrNormalTextInfo)
        return titleWithBoldOrNormalTextInfo
    }


    /**
     * Both callers reach this only when reactionCount exceeds displayNameLimit, so the result is
     * at least 1.
     */
    private fun getOtherCount(displayNameLimit: Int): String {
        return (reactionCount - displayNameLimit).toString()
    }

    // Compares users by array content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, not just assignability.
        if (other?.javaClass != PostTitle::class.java) return false
        other as PostTitle
        val thisUsers = users
        val otherUsers = other.users
        val usersEqual = if (thisUsers == null && otherUsers == null) {
            true
        } else if (thisUsers != null && otherUsers != null) {
            thisUsers.contentEquals(otherUsers)
        } else {
            false
        }
        // Kotlin's equals on a nullable String treats two nulls as equal.
        return usersEqual && reactionCount == other.reactionCount && reactionType.equals(other.reactionType)
    }

    /**
     * Uses contentHashCode to match the content-based equals, so equal instances hash alike in
     * sets and maps.
     */
    override fun hashCode(): Int {
        var result = users?.contentHashCode() ?: 0
        result = 31 * result + reactionCount
        result = 31 * result + (reactionType?.hashCode() ?: 0)
        return result
    }
}
