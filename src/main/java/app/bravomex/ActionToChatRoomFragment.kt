/*
 * Describes navigation to the chat room destination, carrying a single room id.
 */
package app.bravomex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixtefen.ruma.xmatchmaking.R

data class ActionToChatRoomFragment(
  val roomId: String
): NavDirections{
  override val arguments: Bundle
    get() {

      // Each read of arguments builds a new Bundle that holds only the room id.
      val result = Bundle()
      result.putString("roomId", this.roomId)
      return result
    }
  override val actionId: Int
    get() = R.id.actionToChatRoomFragment
}
