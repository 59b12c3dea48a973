package listener

/** Told which page of a paged screen is shown. */
interface PageChangeListener {
    fun onPageSelected(position: Int)
}
