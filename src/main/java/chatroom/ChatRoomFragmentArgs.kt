/*
 * Holds the roomId navigation argument and rebuilds it from a Bundle.
 */
package chatroom

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatRoomFragmentArgs(
    val roomId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatRoomFragmentArgs {
            bundle.classLoader = ChatRoomFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null are separate failures, each thrown as
            // IllegalArgumentException, so roomId is never null once construction succeeds.
            val roomId = if (bundle.containsKey("roomId")) {
                bundle.getString("roomId")
                    ?: throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
            }

            return ChatRoomFragmentArgs(roomId)
        }
    }
}
