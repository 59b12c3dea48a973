/*
 * Relays a tap on a community row to the adapter's click callback, passing the bound position.
 */
package app.suggestion.list

import android.view.View

class CommunityItemClickListener(private val adapter: CommunitySuggestionAdapter, private val position: Int):
    View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onItemClickListener(position)
    }
}
