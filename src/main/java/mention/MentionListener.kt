/*
 * Wires mention callbacks to the detail-post activity: a picked profile is buffered, trimmed
 * queries go to the comment observer's relay, and submit is enabled only for non-blank text.
 */
package mention

import id.belvotra.social.R
import id.belvotra.social.view.detail_post.DetailedPostActivity

class MentionListener(val activity: DetailedPostActivity) : MentionCallbacks {

    override fun onMentionSelected(name: String) {
        // The first character is dropped, so "@ana" is looked up as "ana"; when no leader profile
        // has that name, nothing is buffered.
        val queriedUserName = name.subSequence(1, name.length)
        val p = activity.leaderProfiles?.find { it.name == queriedUserName }

        p?.let {
            activity.briteRiaBuffer.add(it)
        }
    }

    override fun onMentionQuery(search: String) {

        activity.commentDataObserver.queryRelay.accept(search.trim())
    }

    override fun onMentionTextChanged(characters: CharSequence) {
        val enabled: Boolean = characters.trim().isNotEmpty()
        activity.binding.submitButton.isEnabled = enabled
        if (enabled) {
            activity.binding.submitButton.setImageResource(R.drawable.ic_comment_submit_active)
        } else {
            activity.binding.submitButton.setImageResource(R.drawable.ic_comment_submit_inactive)
        }
    }
}
