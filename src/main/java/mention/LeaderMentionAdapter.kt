/*
 * Backs a mention dropdown of BriteRia profiles. The full list lives in allProfiles, while the
 * adapter shows and counts only filteredProfiles. The filter narrows allProfiles by name and
 * publishes the result into filteredProfiles, which redraws the list. Assigning allProfiles alone
 * does not change what is shown until filtering runs again. A chosen item becomes the text "@"
 * followed by its name.
 */
package mention

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.R
import java.util.Locale

class LeaderMentionAdapter(
    context: Context,
    val layoutResId: Int
) : ArrayAdapter<BriteRia>(context, layoutResId) {

    var allProfiles: List<BriteRia> = ArrayList()
    /**
     * Starts empty, so getCount is 0 until a filter result is published or this is assigned
     * directly.
     */
    var filteredProfiles: List<BriteRia> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given and inflates layoutResId only for new rows.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutResId, parent, false)

        // Find Views
        val lbMentionDisplayName: TextView = view.findViewById(R.id.mention_displayname)
        val lbMentionDesignation: TextView = view.findViewById(R.id.mention_designation)
        val profilePic: ImageView = view.findViewById(R.id.mention_avatar)

        // Get item data
        val item = filteredProfiles[position]

        // Set data to views
        lbMentionDisplayName.text = item.name
        // The avatar below is loaded circle-cropped, with the same default photo shown while
        // loading and on error.
        lbMentionDesignation.text = item.title

        // Shared options are created once and reused
        Glide.with(context)
            .load(item.profileImageURL)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.user_profile_photo)
            .error(R.drawable.user_profile_photo)
            .into(profilePic)

        return view
    }

    override fun getCount(): Int {
        return filteredProfiles.size
    }

    override fun getItem(position: Int): BriteRia {
        return filteredProfiles[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return "@" + (resultValue as BriteRia).name
            }

            /**
             * Trims the constraint and matches it as a case-insensitive substring of each name, in
             * the default locale; an empty query keeps every profile. Example: " An " becomes
             * "an", which matches "Diana" but not "Budi".
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.trim().toString()
                val filtered = if (query.lowercase(Locale.getDefault()).isEmpty()) {
                    allProfiles
                } else {
                    allProfiles.filter { profile ->
                        profile.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                    }
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // Replaces the shown list with the filter output and notifies, so the dropdown
                // redraws.
                filteredProfiles = results.values as List<BriteRia>
                notifyDataSetChanged()
            }
        }
    }
}
