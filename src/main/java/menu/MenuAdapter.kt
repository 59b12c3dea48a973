/*
 * Shows the items list in a RecyclerView, inflating one row layout per holder; each holder finds
 * its title view once when it is created.
 */
package menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.R
import menuitem.MenuItem

class MenuAdapter(context: Context, val items: ArrayList<MenuItem>) :
    RecyclerView.Adapter<MenuAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuAdapter.ItemHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // A recycled holder still has the listener and text from its last row, so both are cleared
        // on every bind.
        holder.view.setOnClickListener(null)

        holder.title.text = null
    }

    override fun getItemCount(): Int {
        // The row count follows items.size, so changes to the list show only after the adapter is
        // notified.
        return items.size
    }

    inner class ItemHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text)
    }
}
