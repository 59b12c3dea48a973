/*
 * A floating Lottie button with a toggle icon that slides the animation off to the right and back,
 * plus a scale animation that shows or hides the whole control. Each toggle tap animates
 * translationX by the Lottie view's width, or back to 0. FloatingButtonHideListener and
 * FloatingButtonShowListener then update isExpanded, visibility and the icon. show and hide scale
 * the root between 0 and 1 and track isVisible. The scroll helpers call hide while scrolling and
 * show after a pause.
 */
package id.belvotra.ui.widget.button

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.binding6.FloatingButtonBinding
import com.airbnb.lottie.LottieDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.belvotra.ui.R
import app.logging.ViewUtils.DebouncedClickListener

class BelvotraFloatingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Written only when a slide animation ends, so a tap during a slide still sees the old value;
     * the 600 ms debounce limits such repeats.
     */
    var isExpanded = true
    private var isVisible = true

    val binding = FloatingButtonBinding.inflate(
        LayoutInflater.from(context), this)

    init {
        // Sliding by its own width moves the Lottie view fully past its original right edge.
        binding.imageViewToggleFloatingButton.setOnClickListener(DebouncedClickListener(600L) { _ ->
            if (isExpanded) {
                binding.lottieFloatingButton.animate()?.translationX(binding.lottieFloatingButton.width.toFloat())
                    ?.setListener(FloatingButtonHideListener(this))
                }
            else {
                binding.lottieFloatingButton.animate()?.translationX(0F)
                    ?.setListener(FloatingButtonShowListener(this))
            }
        })
    }

    fun show() {
        // isVisible turns true only when the scale-up ends, so calls made while it runs start it
        // again.
        if (isVisible) return
        binding.root.animate().scaleX(1F).scaleY(1F).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Made visible at the start because hide leaves the root GONE.
                binding.root.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                playAnimation()
                isVisible = true
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
    }

    fun hide() {
        // Proceeds during a show still in progress, where isVisible is false but the root is
        // already VISIBLE.
        if (!isVisible && binding.root.visibility != View.VISIBLE) return
        binding.root.animate().scaleX(0F).scaleY(0F).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { }
            override fun onAnimationEnd(animation: Animator) {
                binding.root.visibility = View.GONE
                isVisible = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
    }

    /**
     * Taps on the Lottie view are debounced to one per 600 ms.
     */
    fun setOnClickAction(callback: (View) -> Unit) {
        binding.lottieFloatingButton.setOnClickListener(DebouncedClickListener(600L, callback))
    }

    /**
     * Loops the animation without end, restarting from the first frame.
     */
    fun playAnimation() {
        binding.lottieFloatingButton.playAnimation()
        binding.lottieFloatingButton.repeatCount = LottieDrawable.INFINITE
        binding.lottieFloatingButton.repeatMode = LottieDrawable.RESTART
    }

    /**
     * Load failures are recorded to Crashlytics, and the fallback drawable is shown instead.
     */
    fun setButtonAnimationFromUrl(url: String) {
        binding.lottieFloatingButton.apply {
            setFallbackResource(R.drawable.floating_button_dailycontent_fallback)
            setFailureListener { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            setAnimationFromUrl(url)
        }
        playAnimation()
    }

    /**
     * Hides the button when dragging starts and shows it again 1.5 s after scrolling stops.
     */
    fun addScrollListenerToToggleFloatingButton(lifecycle: LifecycleCoroutineScope, recyclerView: RecyclerView) { recyclerView.addOnScrollListener(ScrollToggleListener(lifecycle, this)) }

    /** For a scrolling view that is no RecyclerView, such as a WebView: touches toggle the button. */
    fun addScrollListenerToToggleFloatingButton(lifecycle: LifecycleCoroutineScope, view: View) { view.setOnTouchListener(ScrollToggleTouchListener(lifecycle, this)) }
}
