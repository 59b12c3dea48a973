/*
 * Shows course cards in a RecyclerView, binding each CourseItemUiModel's title, body text and two
 * images into an inflated item layout. Taps on the card or its share button are debounced and
 * passed to the CourseListAdapterListener given at construction. The adapter never calls a notify
 * method itself, so code that changes items must do that for the list to redraw.
 */
package id.belvotra.xstudyroom.presentation.courselist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtefen.ruma.R

import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.xstudyroom.domain.model.CourseItemUiModel

import xstudyroombinding.XstudyroomItemCourseBinding

class CourseListRecyclerViewAdapter(courseListRecyclerViewAdapterInterface: CourseListAdapterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val listener: CourseListAdapterListener = courseListRecyclerViewAdapterInterface

    /**
     * Backing data read by position in onBindViewHolder and counted in getItemCount; it is public
     * and mutable.
     */
    val items = arrayListOf<CourseItemUiModel>()

    inner class ViewHolder(
        val binding: XstudyroomItemCourseBinding,
        val courseListRecyclerViewAdapterInterface: CourseListAdapterListener
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Each holder gets the adapter's single listener, so every row reports to the same
        // callback.
        return ViewHolder(
            XstudyroomItemCourseBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    com.ixtefen.ruma.xstudy_room.R.layout.xstudyroom_item_course,
                    parent,
                    false
                )
            ), listener
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This cast would throw for any other holder type; onCreateViewHolder only ever creates
        // this ViewHolder.
        holder as ViewHolder
        val component = items[position]
        holder.binding.apply {
            titleText.text = component.title
            // The placeholder comes from com.ixtefen.ruma.R, while the layout comes from the
            // xstudy_room R.
            bannerBackground.loadImageUrl(component.backgroundImage, R.drawable.placeholder_transparent)
            imageViewOverlay.loadImageUrl(
                component.imageOverlay,
                R.drawable.placeholder_transparent
            )
            bodyText.text = component.bodyText
            // Clicks within 600 ms of the previous one are ignored
            clickableView.setOnClickListener(DebouncedClickListener(600L) {
                holder.courseListRecyclerViewAdapterInterface.onItemClick(component)
            })
            // Each bind sets new listeners that capture this row's item, replacing those left from
            // a recycled row.
            btnShare.setOnClickListener(DebouncedClickListener(600L) {
                holder.courseListRecyclerViewAdapterInterface.onShareClick(component)
            })
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Implemented by the screen that owns the list; both methods receive the full tapped item.
     */
    interface CourseListAdapterListener {
        fun onShareClick(item: CourseItemUiModel)
        fun onItemClick(item: CourseItemUiModel)
    }
}
