/*
 * Builds the suggested-friend card binding: it inflates the card layout unattached, adds the view
 * to the parent itself when asked, then binds that view.
 */
package id.belvotra.social.view.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import id.belvotra.social.R
import app.binding4.SuggestedFriendCardBinding as SuggestedFriendCardViewBinding

internal object ItemViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) ->SuggestedFriendCardViewBinding{
    override fun invoke(inflater: LayoutInflater, p2: ViewGroup?,
                        attach: Boolean): SuggestedFriendCardViewBinding {
        val view : View = inflater.inflate(R.layout.suggested_friend_card_view, p2, false)
        if (attach) {
            // Calling with attach set to true and a null parent throws here.
            p2!!.addView(view)
        }

        return SuggestedFriendCardViewBinding.bind(view)
    }
}
