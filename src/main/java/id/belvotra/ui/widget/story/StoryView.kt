/*
 * Hosts a pager of story fragments together with a story progress bar, and links the bar to the
 * pager while the view is constructed. Callers supply pages through setStories or setFragments.
 * Each of these installs a FragmentPageAdapter and then passes the page count, per-story duration
 * and left-click setting to the bar. pause, resume and stop set the paused flag and drive the bar.
 */
package id.belvotra.ui.widget.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding6.StoryBinding
import id.belvotra.ui.R
import story.FragmentPageAdapter
import story.StoryEventListener

class StoryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * The layout is inflated without attaching and then added with addView, so it becomes a single
     * child of this view. Because the init block reads binding, inflation happens during
     * construction rather than on first use.
     */
    internal val binding: StoryBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.story_view, this, false)
        addView(view)
        StoryBinding.bind(view)
    }
    var paused = false
    init {
        // In the code shown, this is the only place the pager is given to the progress bar, so it
        // is in place before any stories are configured.
        binding.storyProgressBar.viewPager = binding.pager
    }


    fun configureStories(
        list: List<Fragment>,
        duration: Long,
        disableLeftClick: Boolean
    ) {
        binding.storyProgressBar.apply {
            storyCount = list.size
            // Duration arrives in seconds and is stored in milliseconds, so 5 becomes 5000.
            durationProgress = duration * 1000 // In milli second.
            disableLeftClickAtFirst = disableLeftClick
        }
        binding.apply {
            previousArea.setOnClickListener {
                storyProgressBar.previous()
            }
        }
    }

    fun resume(){
        paused = false
        binding.storyProgressBar.next()
    }
    fun pause(){
        paused = true
        // The bar itself is passed as the Runnable to unschedule, so only pending posts of the bar
        // are cancelled.
        binding.storyProgressBar.let { it.removeCallbacks(it) }
    }
    /**
     * Set story views and animate it.
     *
     * @param duration    duration of each story in second.
     */
    fun setStories(activity: AppCompatActivity, fragments: List<Fragment>, duration: Long, disableLeftClick: Boolean) {
        binding.pager.adapter = FragmentPageAdapter(activity, fragments)
        configureStories(fragments, duration, disableLeftClick)
    }
    fun setFragments(fragment: Fragment, fragments: List<Fragment>) {
        binding.pager.adapter = FragmentPageAdapter(fragment, fragments)
        // Uses fixed five-second stories (5000 ms after conversion) and leaves left click enabled
        // at the first story.
        configureStories(fragments, 5, false)
    }

    fun stop(){
        paused = false
        // Clears the paused flag as resume does, but calls startProgress on the bar instead of
        // next.
        binding.storyProgressBar.startProgress()
    }

    fun setStoryProgressBarVisible(isVisible: Boolean) {
        binding.storyProgressBar.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    fun setEnableProgressBar(isEnabled: Boolean) {
        binding.storyProgressBar.isEnabled = isEnabled
    }

    /*
       Set/override the story events listeners.
    */
    fun setOnPageChangeListener(listener: StoryEventListener) {
        binding.storyProgressBar.listener = listener
    }
}
