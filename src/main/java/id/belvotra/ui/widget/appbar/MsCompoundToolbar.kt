/*
 * Builds a toolbar that draws itself from one immutable State value: a title or a search field,
 * plus either a text button or up to two image or animation actions. The inflated child views are
 * bound once in init, and render maps every State field onto them, onto the toolbar with its
 * insets and navigation icon, and onto a parent AppBarLayout when there is one. The setter methods
 * only swap in a changed copy of State; nothing on screen changes until render is called again,
 * which init and attachToActivity do with the stored state. Action modes, image action kinds and
 * visibility values are nested sealed types, so render can switch over them with no else branch.
 */
package id.belvotra.ui.widget.appbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import androidx.core.content.ContextCompat as ContextColorCompat
import app.logging.ViewUtils
import app.binding6.ImageActionsBinding
import dimens.dpToPx
import fonts.getBoldTypeface
import fonts.getNormalTypeface
import fonts.getSemiBoldTypeface
import id.belvotra.ui.MsButton
import id.belvotra.ui.MsTextView
import id.belvotra.ui.R
import id.belvotra.ui.molecule.MsTextView2
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.BelvotraEditText
import res.FontLoader

/**
 * Extends MaterialToolbar so it can be handed to setSupportActionBar while drawing its own child
 * views from the inflated layout.
 */
class MsCompoundToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialToolbar(context, attrs) {

    private val titleView: MsTextView
    private val searchView: BelvotraEditText
    private val actionButton: MsButton
    private val imageActionsWrapper: LinearLayout
    /**
     * Internal so other code in the module can reach the two slot containers; init starts them
     * hidden and render only ever switches them on.
     */
    internal val imageAction1Layout: LinearLayout
    internal val imageAction2Layout: LinearLayout
    private val imageAction1: LottieAnimationView
    private val imageAction2: LottieAnimationView
    private val imageAction1Name: MsTextView2
    private val imageAction2Name: MsTextView2

    /**
     * Holds the latest State written by the setters; render draws whatever it is passed, so
     * assigning this property alone redraws nothing.
     */
    var state = State()
        set

    companion object {
        /**
         * Toolbar convenience function: set ImageActions to the toolbar that have one animated
         * action.
         */
        @JvmStatic
        fun MsCompoundToolbar.addAnimationAction(
            animationAsset: Int,
            onClick: (View) -> Unit,
            actionName: String,
            textColor: Int
        ) {
            // Replaces the whole action mode with a one-item ImageActions list whose animation
            // plays once (repeat = false), using the default BOLD weight, zero padding, 12f text
            // and transparent background.
            setImageActions(
                arrayListOf(
                    ActionMode.AnimationAction(
                        animationAsset = animationAsset,
                        repeat = false,
                        onClick = onClick,
                        actionName = actionName,
                        textColor = textColor
                    )
                )
            )
        }
    }

    init {
        // Inflates with attachToRoot = true so the layout's views become children of this toolbar,
        // then binds them through the generated binding.
        val binding = ImageActionsBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.compound_view_mstoolbar, this, true)
        )
        this.titleView = binding.txtTitle
        this.searchView = binding.etSearch
        this.actionButton = binding.btnTextAction

        this.imageActionsWrapper = binding.linearLayoutImageActionsWrapper
        this.imageAction1Layout = binding.linearLayoutImageAction1
        this.imageAction2Layout = binding.linearLayoutImageAction2
        this.imageAction1 = binding.btnImageAction1
        this.imageAction2 = binding.btnImageAction2
        this.imageAction1Name = binding.textViewActionImageName1
        this.imageAction2Name = binding.textViewActionImageName2

        this.titleView.isSelected = true

        // Every action view starts hidden; render later reveals only the ones the current action
        // mode needs.
        this.actionButton.isVisible = false
        this.imageAction1Layout.isVisible = false
        this.imageAction2Layout.isVisible = false

        // Works here because state is declared above this block and every view field is assigned
        // by now; it draws the defaults: empty title, visible toolbar, gone text button, 16dp side
        // insets, white background and no navigation icon.
        render(state)
    }

    /**
     * Attach the toolbar to an activity.
     *
     * @param activity - context (AppCompatActivity)
     */
    fun attachToActivity(activity: AppCompatActivity?) {
        // Registering first and rendering after applies the stored state once the toolbar is the
        // support action bar; a null activity skips registration but still renders.
        activity?.setSupportActionBar(this)
        render(state)
    }

    /**
     * Draws the given state without storing it in the state property, so a later attachToActivity
     * redraws from the stored value instead. Text, listeners and visibility are reassigned on each
     * call.
     */
    fun render(state: State) {
        // title view
        if (state.showSearchView) {
            this.titleView.isVisible = false
            this.searchView.isVisible = true
            this.searchView.hint = state.searchHint
            // A new debounced wrapper is built on each render; taps within 600 ms of one another
            // are collapsed, and a null onSearchClickListener makes taps do nothing because of the
            // ?. call.
            this.searchView.setOnClickListener(DebouncedClickListener(
                durationInMillis = 600L,
                block = { state.onSearchClickListener?.onClick(it) }
            ))
        } else {
            this.titleView.isVisible = true
            this.searchView.isVisible = false
            this.titleView.text = state.title
            // titleColor is a color resource id resolved to a color int on every render, unlike
            // backgroundColor, which is already a color int.
            this.titleView.setTextColor(ContextColorCompat.getColor(context, state.titleColor))
        }

        // action button
        when (val action = state.actionMode) {
            is ActionMode.TextAction -> {
                this.actionButton.text = action.actionText

                // When disabled, the listener is removed and isEnabled is cleared further down, so
                // taps are ignored either way.
                if (state.actionButtonEnabled) {
                    this.actionButton.setOnClickListener(DebouncedClickListener(
                        durationInMillis = 600L,
                        block = action.onClick
                    ))
                } else {
                    this.actionButton.setOnClickListener(null)
                }

                // actionButtonVisibility defaults to GoneState, so a text action stays hidden
                // until a caller sets VisibleState; InvisibleState hides it but keeps its space in
                // the layout.
                when (state.actionButtonVisibility) {
                    ToolbarVisibility.VisibleState ->
                        ViewUtils.setVisibleOrGone(this.actionButton, true)
                    ToolbarVisibility.GoneState ->
                        ViewUtils.setVisibleOrGone(this.actionButton, false)
                    ToolbarVisibility.InvisibleState ->
                        ViewUtils.setVisibleOrInvisible(this.actionButton, false)
                }

                this.actionButton.isEnabled = state.actionButtonEnabled
                // Text mode hides the image wrapper so the two action kinds never show together.
                ViewUtils.setVisibleOrGone(this.imageActionsWrapper, false)
            }

            is ActionMode.ImageActions -> {
                // Only indexes 0 and 1 are drawn; a third or later entry is ignored, and a missing
                // entry leaves its slot as it was.
                action.imageActions.getOrNull(0)?.let { actionOne ->
                    renderImageAction(
                        action = actionOne,
                        state = state,
                        imageView = this.imageAction1,
                        nameView = this.imageAction1Name,
                        layout = this.imageAction1Layout
                    )
                }

                action.imageActions.getOrNull(1)?.let { actionTwo ->
                    renderImageAction(
                        action = actionTwo,
                        state = state,
                        imageView = this.imageAction2,
                        nameView = this.imageAction2Name,
                        layout = this.imageAction2Layout
                    )
                }

                // The same actionButtonVisibility value drives the wrapper in this mode, for
                // example GoneState hides both slots at once even though renderImageAction marked
                // them visible.
                when (state.actionButtonVisibility) {
                    ToolbarVisibility.VisibleState ->
                        ViewUtils.setVisibleOrGone(this.imageActionsWrapper, true)
                    ToolbarVisibility.GoneState ->
                        ViewUtils.setVisibleOrGone(this.imageActionsWrapper, false)
                    ToolbarVisibility.InvisibleState ->
                        ViewUtils.setVisibleOrInvisible(this.imageActionsWrapper, false)
                }

                ViewUtils.setVisibleOrGone(this.actionButton, false)
            }
        }


        // toolbar visibility
        val visibility = when (state.toolbarVisibility) {
            ToolbarVisibility.VisibleState -> View.VISIBLE
            ToolbarVisibility.GoneState -> View.GONE
            ToolbarVisibility.InvisibleState -> View.INVISIBLE
        }

        (parent as? AppBarLayout)?.apply {
            this.visibility = visibility
        }

        this.visibility = visibility

        // insets, background and navigation icon
        setContentInsetsRelative(state.startInset, state.endInset)
        setContentInsetStartWithNavigation(state.startWithNavigationInset)
        setContentInsetEndWithActions(state.endWithActionInset)
        setBackgroundColor(state.backgroundColor)

        // 0 means no icon: setNavigationIconRes(null) stores 0, and this branch clears any icon
        // shown before.
        if (state.navigationIconRes != 0) {
            setNavigationIcon(state.navigationIconRes)
        } else {
            setNavigationIcon(null)
        }

        // The flag turns true on the first setNavigationClickListener call, even with null, so
        // passing null then removes the listener; before any such call, render leaves whatever
        // listener the toolbar already has.
        if (state.shouldSetNavigationClickListener) {
            setNavigationOnClickListener(state.onNavigationClickListener)
        }
    }

    /**
     * Fills one slot (image, label and container) from an ImageAction; the caller chooses the slot
     * by passing that slot's three views.
     */
    private fun renderImageAction(
        action: ActionMode.ImageAction,
        state: State,
        imageView: LottieAnimationView,
        nameView: MsTextView2,
        layout: LinearLayout
    ) {
        when (action) {
            is ActionMode.AnimationAction -> {
                // repeat = false leaves repeatCount and repeatMode untouched, so the view keeps
                // its current settings; repeat = true loops forever, restarting from the first
                // frame.
                imageView.setAnimation(action.animationAsset)
                if (action.repeat) {
                    imageView.repeatCount = LottieDrawable.INFINITE
                    imageView.repeatMode = LottieDrawable.RESTART
                }
            }

            is ActionMode.ImageResAction -> {
                imageView.setImageResource(action.imageRes)
            }
        }

        // Padding values go straight to setPadding, which takes pixels.
        imageView.setPadding(
            action.padding.left, action.padding.top,
            action.padding.right, action.padding.bottom
        )

        // Both colors here are resource ids, looked up through FontLoader with this view's
        // resources.
        imageView.setBackgroundColor(FontLoader.getColor(resources, action.backgroundColor))
        nameView.setTextColor(FontLoader.getColor(resources, action.textColor))

        // Enabling is shared with the text button: actionButtonEnabled = false removes each
        // rendered slot's click listener and disables its container.
        if (state.actionButtonEnabled) {
            layout.setOnClickListener(DebouncedClickListener(
                durationInMillis = 600L, block = action.onClick
            ))
        } else {
            layout.setOnClickListener(null)
        }

        // An empty name hides the label so only the image shows; otherwise weight, text and size
        // are applied, by default BOLD at 12f.
        if (action.actionName.isEmpty()) {
            nameView.isVisible = false
        } else {
            val typeface = when (action.fontWeight) {
                ActionTextFontWeight.NORMAL -> getNormalTypeface(context)
                ActionTextFontWeight.SEMI_BOLD -> getSemiBoldTypeface(context)
                ActionTextFontWeight.BOLD -> getBoldTypeface(context)
            }

            nameView.isVisible = true
            nameView.text = action.actionName
            nameView.typeface = typeface
            nameView.setTextSize(action.textSize)
        }

        layout.isVisible = true
        layout.isEnabled = state.actionButtonEnabled
    }

    // Callers pass whether the action may be used (a filled form, a pending member), so this sets
    // actionButtonEnabled; showSearchView is set through state.copy.
    fun setShowSearchView(showSearchView: Boolean) {
        state = state.copy(actionButtonEnabled = showSearchView)
    }

    fun setToolbarTitle(title: String) {
        state = state.copy(title = title)
    }

    fun setActionText(actionText: String, onClick: (View) -> Unit) {
        state = state.copy(actionMode = ActionMode.TextAction(actionText, onClick))
    }

    fun addImageAction(
        @DrawableRes imageRes: Int,
        onClick: (View) -> Unit,
        actionName: String,
        @ColorRes textColor: Int
    ) {
        setImageActions(
            arrayListOf(ActionMode.ImageResAction(imageRes, onClick, actionName, textColor))
        )
    }

    /**
     * Copies the list into a new ArrayList so later changes to the caller's list do not alter the
     * stored state; the previous action mode, text or image, is discarded.
     */
    fun setImageActions(imageActions: ArrayList<ActionMode.ImageAction>) {
        state = state.copy(
            actionMode = ActionMode.ImageActions(imageActions = ArrayList(imageActions))
        )
    }

    fun setActionButtonVisibility(visibility: ToolbarVisibility) {
        state = state.copy(actionButtonVisibility = visibility)
    }

    fun setToolbarVisibility(visibility: ToolbarVisibility) {
        state = state.copy(toolbarVisibility = visibility)
    }

    fun setNavigationIconRes(@DrawableRes iconRes: Int?) {
        // A null icon is stored as 0, which render reads as no icon.
        state = state.copy(navigationIconRes = iconRes ?: 0)
    }

    fun setNavigationClickListener(onClickListener: View.OnClickListener?) {
        // Sets the flag together with the listener so render applies it even when the listener is
        // null.
        state = state.copy(onNavigationClickListener = onClickListener,
                           shouldSetNavigationClickListener = true)
    }

    /**
     * Takes a color int, not a resource id, and render passes it straight to setBackgroundColor.
     */
    fun setToolbarBackgroundColor(@ColorInt backgroundColor: Int) {
        state = state.copy(backgroundColor = backgroundColor)
    }


    /**
     * Immutable snapshot of everything render draws; setters produce changed copies with copy. The
     * 16dp insets are converted to pixels each time a State is built with its defaults.
     */
    data class State(
        val title: String = "",
        val showSearchView: Boolean = false,
        val searchHint: String = "",
        val onSearchClickListener: View.OnClickListener? = null,
        val actionMode: ActionMode = ActionMode.TextAction(actionText = "",
                                                           onClick = {} ),
        val toolbarVisibility: ToolbarVisibility = ToolbarVisibility.VisibleState,
        val actionButtonVisibility: ToolbarVisibility = ToolbarVisibility.GoneState,
        val actionButtonEnabled: Boolean = true,
        val startInset: Int = 16.dpToPx(),
        val startWithNavigationInset: Int = 0,
        val endInset: Int = 16.dpToPx(),
        val endWithActionInset: Int = 0,
        val titleColor: Int = R.color.black_text,
        val backgroundColor: Int = Color.WHITE,
        @DrawableRes val navigationIconRes: Int = 0,
        val onNavigationClickListener: View.OnClickListener? = null,
        val shouldSetNavigationClickListener: Boolean = false
    )

    sealed class ActionMode {
        // The default action mode is one of these, with empty text and a click that does nothing.
        class TextAction(val actionText: String, val onClick: (View) -> Unit): ActionMode()

        class ImageActions(
            val imageActions: ArrayList<ImageAction>
        ): ActionMode()

        // Common settings for one image slot; the two subclasses differ only in where the picture
        // comes from, a raw animation resource or a drawable.
        abstract class ImageAction(
            val onClick: (View) -> Unit,
            val actionName: String,
            @ColorRes val textColor: Int,
            val fontWeight: ActionTextFontWeight,
            val padding: ImageActionPadding,
            val textSize: Float = 12f,
            @ColorRes val backgroundColor: Int,
        )

        class AnimationAction(
            @RawRes val animationAsset: Int,
            val repeat: Boolean,
            onClick: (View) -> Unit,
            actionName: String,
            @ColorRes textColor: Int,
            actionTextFontWeight: ActionTextFontWeight = ActionTextFontWeight.BOLD,
            additionalImagePaddingInDp: ImageActionPadding = ImageActionPadding(),
            textSize: Float = 12f,
            @ColorRes backgroundColor: Int = R.color.transparent
        ): ImageAction(onClick, actionName, textColor, actionTextFontWeight, additionalImagePaddingInDp, textSize, backgroundColor)

        class ImageResAction(
            @DrawableRes val imageRes: Int,
            onClick: (View) -> Unit,
            actionName: String,
            @ColorRes textColor: Int,
            actionTextFontWeight: ActionTextFontWeight = ActionTextFontWeight.BOLD,
            additionalImagePaddingInDp: ImageActionPadding = ImageActionPadding(),
            textSize: Float = 12f,
            @ColorRes backgroundColor: Int = R.color.transparent
        ): ImageAction(onClick, actionName, textColor, actionTextFontWeight, additionalImagePaddingInDp, textSize, backgroundColor)
    }

    data class ImageActionPadding(
        val left: Int = 0,
        val top: Int = 0,
        val right: Int = 0,
        val bottom: Int = 0,
    )

    enum class ActionTextFontWeight {
        NORMAL,
        SEMI_BOLD,
        BOLD
    }

    /**
     * Sealed with object cases so the when blocks in render need no else branch; the three cases
     * map to VISIBLE, INVISIBLE and GONE.
     */
    sealed class ToolbarVisibility {
        object VisibleState: ToolbarVisibility()
        object InvisibleState: ToolbarVisibility()
        object GoneState: ToolbarVisibility()
    }
}
