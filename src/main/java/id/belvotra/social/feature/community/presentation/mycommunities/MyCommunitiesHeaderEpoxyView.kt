/*
 * A list view that shows community cards in one of three states: a loading shimmer, an error with
 * a retry button, or the list with an empty-list message. Epoxy sets the state and callbacks as
 * props, then bindState applies the state to the inflated layout. Nothing is updated until
 * postActionHandler is set. Recycling drops the retry listener and the adapter.
 */
package id.belvotra.social.feature.community.presentation.mycommunities

import app.community3.CommunityCardsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import app.binding4.CommunitiesListBinding
import app.social.feed.PostActionListener
import id.belvotra.social.R
import id.belvotra.social.models.community.CommunityProfile
import id.belvotra.ui.utils.setDebouncedClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MyCommunitiesHeaderEpoxyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var postActionHandler: PostActionListener? = null
    val binding: CommunitiesListBinding

    /**
     * Starts as Loading and is read only by bindState, so a new state shows only after the next
     * after-props pass.
     */
    var changeState: State? = State.Loading

    sealed class State {
        object Loading : State()
        object Error : State()
        data class ShowList(val communities: List<CommunityProfile>) : State()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.community_list_header, this, false)
        addView(view)
        binding = CommunitiesListBinding.bind(view)
    }

    @ModelProp
    fun changeState(state: State) {
        changeState = state
    }

    @CallbackProp
    fun setOnRetryClick(onRetryClick: ((View) -> Unit)?) {
        // Each call replaces the button's listener; a null callback still installs a listener that
        // does nothing.
        binding.retryButton.setDebouncedClickListener {
            onRetryClick?.invoke(
                it
            )
        }
    }

    // Updates the header for the current state once all props are set
    @AfterPropsSet
    fun bindState() {
        // Without an action handler no branch runs, and the views keep whatever visibility they
        // last had.
        postActionHandler?.let { restActionHandler ->
            when (changeState) {
                // Error leaves the shimmer, recycler and message views untouched.
                State.Error -> {
                    binding.communityListsLayout.visibility = View.GONE
                    binding.retryButton.visibility = View.VISIBLE
                }

                State.Loading -> {
                    binding.communityListsLayout.visibility = View.VISIBLE
                    binding.shimmer.visibility = View.VISIBLE
                    binding.communityRecycler.visibility = View.GONE
                    binding.retryButton.visibility = View.GONE
                    binding.communityListsMessage.visibility = View.GONE

                }

                is State.ShowList -> {
                    binding.communityListsLayout.visibility = View.VISIBLE
                    binding.shimmer.visibility = View.GONE
                    binding.retryButton.visibility = View.GONE
                    // The cast is needed because a mutable property cannot be smart cast inside
                    // the when.
                    val communities =
                        (changeState as State.ShowList).communities

                    // A new adapter is built and attached on every bind. Profiles are assigned
                    // after attaching, so notifyDataSetChanged redraws the rows.
                    val adapter = CommunityCardsAdapter(restActionHandler)
                    binding.communityRecycler.adapter = adapter
                    adapter.profiles = communities
                    adapter.notifyDataSetChanged()
                    // For example, an empty list shows the message and hides the recycler, while
                    // three communities do the reverse.
                    binding.communityListsMessage.visibility =
                        if (communities.isEmpty()) View.VISIBLE else View.GONE
                    binding.communityRecycler.visibility =
                        if (communities.isEmpty()) View.GONE else View.VISIBLE
                }

                // A null state leaves every view as it was.
                null -> {}
            }
        }
    }

    @OnViewRecycled
    fun clear() {
        // This keeps a recycled view from holding the previous model's callback and list.
        binding.retryButton.setOnClickListener(null)
        binding.communityRecycler.adapter = null
    }
}
