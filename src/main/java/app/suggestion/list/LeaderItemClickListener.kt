/*
 * Relays a tap on a leader row to the adapter's click callback with the row position.
 */
package app.suggestion.list

import android.view.View

class LeaderItemClickListener(private val adapter: LeaderSuggestionAdapter, private val position: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onItemClickListener(position)
    }
}
