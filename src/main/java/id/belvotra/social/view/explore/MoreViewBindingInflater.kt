/*
 * Supplies the view-more binding for the suggestions carousel by inflating MoreProfilesBinding
 * with the caller's parent and attach flag, as a function object an adapter can hold.
 */
package id.belvotra.social.view.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding4.MoreProfilesBinding as MoreSuggestedFriendsViewBinding

internal object MoreViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) ->MoreSuggestedFriendsViewBinding{

    override fun invoke(inflater: LayoutInflater, p2: ViewGroup?,
                        attach: Boolean): MoreSuggestedFriendsViewBinding {
        return MoreSuggestedFriendsViewBinding.inflate(inflater, p2, attach)
    }
}
