/*
 * Supplies the empty-state binding for the suggestions carousel by inflating
 * EmptyViewLayoutBinding with the caller's parent and attach flag, as a function object an adapter
 * can hold.
 */
package id.belvotra.social.view.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding4.EmptyViewLayoutBinding as EmptySuggestedFriendViewBinding

internal object EmptyViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) ->EmptySuggestedFriendViewBinding{

    override fun invoke(inflater: LayoutInflater, p2: ViewGroup?,
                        attach: Boolean): EmptySuggestedFriendViewBinding {
        return EmptySuggestedFriendViewBinding.inflate(inflater, p2, attach)
    }
}
