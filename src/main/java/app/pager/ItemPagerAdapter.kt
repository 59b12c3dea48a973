package app.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager over [itemList]: each page is a view from [createView], bound by [bindView] and added to
 * the pager; a page that leaves is removed again.
 */
abstract class ItemPagerAdapter<T>(val itemList: List<T>?) : PagerAdapter() {

    abstract fun createView(container: ViewGroup): View

    abstract fun bindView(convertView: View, position: Int)

    override fun getCount(): Int = itemList?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createView(container)
        bindView(view, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
