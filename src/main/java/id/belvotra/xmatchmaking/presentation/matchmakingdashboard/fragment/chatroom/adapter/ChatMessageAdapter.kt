/*
 * Shows chat messages in a list with two row kinds, chosen by comparing each message's senderId
 * with selectedSender. Rows for received messages bind a plain holder. Rows for sent messages also
 * bind a retry callback, a countdown timer and a message state. Both kinds find the sender's name
 * and avatar in senders, so callers should set senders and selectedSender before the list is
 * submitted or redrawn.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat2.BindingViewHolder
import app.chat2.PushMessageCountDownTimer
import app.chatroom3.MatchmakingMember
import app.chat2.PushMessageViewHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.util.AppUtils
import com.ixtefen.ruma.xmatchmaking.R
import id.belvotra.chatapi.domain.model.chat.ChatMessageUi
import id.belvotra.ui.molecule.BelvotraProfilePictureView
import ui.binding.ChatListItemBinding
import ui.binding.ChatPushItemBinding

class ChatMessageAdapter(
    val onRetry: (ChatMessageUi) -> Unit
) : ListAdapter<ChatMessageUi, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Rows look up their sender here by matching the message senderId against member ids.
     */
    var senders: List<MatchmakingMember> = ArrayList()
    /**
     * A null value is compared as an empty id in getItemViewType, so almost every message then
     * gets the received layout.
     */
    var selectedSender: MatchmakingMember? = null

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChatMessageUi>() {
            override fun areItemsTheSame(
                oldItem: ChatMessageUi,
                newItem: ChatMessageUi
            ): Boolean {
                // Identity is decided by isSameMessage, so an edited copy of the same message is
                // updated in place rather than removed and re-inserted.
                return oldItem.isSameMessage(newItem)
            }

            override fun areContentsTheSame(
                oldItem: ChatMessageUi,
                newItem: ChatMessageUi
            ): Boolean {
                // Contents count as unchanged when the toString output matches, so a field left
                // out of toString never triggers a rebind.
                return oldItem.toString() == newItem.toString()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 (sent layout) when the message senderId equals the selected sender's id; every
        // other message gets type 1 (received layout).
        return if (currentList[position].senderId != (selectedSender?.userId ?: "")) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType 1 inflates the received layout with a BindingViewHolder. Any other value
        // inflates the sent layout with a PushMessageViewHolder, matching the 0 or 1 from
        // getItemViewType.
        return when (viewType) {
            1 -> {
                val binding = ChatListItemBinding.bind(
                    inflater.inflate(
                        R.layout.xmatchmaking_item_chat_received,
                        parent,
                        false
                    )
                )
                BindingViewHolder(binding)
            }

            else -> {
                val binding = ChatPushItemBinding.bind(
                    inflater.inflate(
                        R.layout.xmatchmaking_item_chat_sent,
                        parent,
                        false
                    )
                )
                PushMessageViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The sender is used only when exactly one sender has the message's senderId; with no match
        // or several, the row is still bound, without a name or avatar.
        senders.singleOrNull { it.userId == currentList[position].senderId }.let { sender ->
            if (holder is BindingViewHolder) {
                val item = currentList[position]
                holder.binding.apply {
                    nameText.text = sender?.userName
                    chatText.text = item.content
                    timeText.text = AppUtils.formatLongDateMillis(item.timestamp)
                    profilePicture.setState(
                        BelvotraProfilePictureView.ProfilePictureState(
                            avatar = BelvotraProfilePictureView.Avatar.UrlAvatar(sender?.userImageUrl ?: ""),
                            badge = BelvotraProfilePictureView.Badge.UrlBadge(
                                url = "",
                                transform = CircleCrop()
                            ),
                            null
                        )
                    )
                }
            } else if (holder is PushMessageViewHolder) {
                val item = currentList[position]
                // Holders are recycled, so the timer from the row's previous item is cancelled
                // first. Otherwise it would keep running against a holder that now shows a
                // different message.
                holder.countDownTimer?.cancel()
                holder.countDownTimer = null
                holder.binding.apply {
                    nameText.text = sender?.userName
                    chatText.text = item.content
                    timeText.text = AppUtils.formatLongDateMillis(item.timestamp)
                    profilePicture.setState(
                        BelvotraProfilePictureView.ProfilePictureState(
                            avatar = BelvotraProfilePictureView.Avatar.UrlAvatar(sender?.userImageUrl ?: ""),
                            badge = BelvotraProfilePictureView.Badge.UrlBadge(
                                url = "",
                                transform = CircleCrop()
                            ),
                            null
                        )
                    )
                    // The retry callback captures this row's item, so onRetry receives the message
                    // shown at bind time.
                    pushStateView.setOnRetryCallback { onRetry(item) }
                    // Time left of the five seconds that follow the message timestamp
                    val remaining = item.timestamp + 5000 - System.currentTimeMillis()
                    // The started timer is kept on the holder so the next bind of this holder can
                    // cancel it.
                    holder.countDownTimer = PushMessageCountDownTimer(remaining, holder, item, this).start()
                    // The message state is bound after the timer has been started.
                    holder.bindMessageState(item, pushStateView)
                }
            }
        }
    }
}
