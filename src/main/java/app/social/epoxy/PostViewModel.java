/*
 * Epoxy model that passes a feed post and an analytics tracker to a PostView built in code, along
 * with an optional report flag, like-animation URL, click listeners, action handler and lifecycle.
 * Fluent setters call onMutation(); the post and eventAnalytics setters also set the bits that
 * addTo() requires. A fresh view gets every field from bind(PostView). A view already bound by
 * another PostViewModel gets only the fields that bind(Object, EpoxyModel) sees as changed.
 */
package app.social.epoxy;

import android.support.v4.media.StringBuilderAndTableHelpers;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.social.feed.PostActionListener;
import analytics2.AnalyticsTracker;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import id.belvotra.social.feature.norvetra.presentation.epoxy.model.PostView;
import id.belvotra.social_api.domain.model.FeedModel;

import java.util.BitSet;

/**
 * Epoxy model for PostView. Only post is compared by value. Every other field counts only as set
 * or null, so replacing a non-null listener, tracker, URL or lifecycle with another non-null one
 * is neither a change nor re-applied in bind(Object, EpoxyModel).
 */
public final class PostViewModel extends EpoxyModel implements GeneratedModel<PostView> {
    /**
     * Compared with FeedModel.equals, so a different but equal post instance counts as no change
     * and is not reassigned by the diffing bind.
     */
    public FeedModel post;
    /**
     * Required by addTo(); the eventAnalytics() setter rejects null.
     */
    public AnalyticsTracker eventAnalytics;
    /**
     * Bit 0 means post was set and bit 1 means eventAnalytics was set. addTo() checks both.
     */
    public final BitSet assignedAttributes = new BitSet(8);
    /**
     * Null is stored as is and turned into false when applied to the view.
     */
    public Boolean shouldShowReport = null;
    public String likeAnimationUrl = null;
    /**
     * Holds a wrapper around the caller's listener, not the listener itself.
     */
    public WrappedEpoxyModelClickListener onClickLikePost = null;
    public WrappedEpoxyModelClickListener onClickSharePost = null;
    /**
     * Applied through setPostActionHandler, and cleared on the view by unbind().
     */
    public PostActionListener postActionHandler = null;
    /**
     * Handed to the view's setLifecycle(), and reset to null there by unbind().
     */
    public Lifecycle lifecycle = null;

    public final PostViewModel onClickLikePost(OnModelClickListener listener) {
        onMutation();
        // Each non-null listener gets a new wrapper. equals() checks only that it is non-null.
        this.onClickLikePost = listener == null ? null : new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    /**
     * Wraps the listener the same way as onClickLikePost; passing null clears it.
     */
    public final PostViewModel onClickSharePost(OnModelClickListener listener) {
        onMutation();
        this.onClickSharePost = listener == null ? null : new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    public final PostViewModel post(FeedModel post) {
        // A null post still sets bit 0, so addTo() accepts it.
        this.assignedAttributes.set(0);
        onMutation();
        this.post = post;
        return this;
    }

    public final FeedModel post() {
        return post;
    }

    public final PostViewModel postActionHandler(PostActionListener postActionHandler) {
        onMutation();
        this.postActionHandler = postActionHandler;
        return this;
    }

    public final PostViewModel shouldShowReport(Boolean shouldShowReport) {
        onMutation();
        this.shouldShowReport = shouldShowReport;
        return this;
    }

    /**
     * Runs before binding and fails with the given message if the model no longer matches the
     * state recorded when it was added.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void handlePreBind(EpoxyViewHolder holder, PostView obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void handlePostBind(PostView obj, int i) {
        PostView postView = obj;
        // Running the same check after binding catches a setter called during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        // Field values reach the view through bind(Object, EpoxyModel) or bind(PostView); this method only calls PostView.bind().
        postView.bind();
    }

    /**
     * Bit 0 is checked before bit 1, so a model missing both reports the post first. For example,
     * a model given only eventAnalytics() throws "A value is required for post".
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for post");
        }
        if (!this.assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for eventAnalytics");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PostViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PostViewModel postViewModel = (PostViewModel) o;
        postViewModel.getClass();
        FeedModel feedModel = this.post;
        // Example: two models with equal posts, different trackers and different like listeners
        // compare equal, because the remaining checks compare only nullness.
        if (feedModel == null ? postViewModel.post != null : !feedModel.equals(postViewModel.post)) {
            return false;
        }
        if ((this.eventAnalytics == null) != (postViewModel.eventAnalytics == null)) {
            return false;
        }
        if ((this.shouldShowReport == null) != (postViewModel.shouldShowReport == null)) {
            return false;
        }
        if ((this.likeAnimationUrl == null) != (postViewModel.likeAnimationUrl == null)) {
            return false;
        }
        if ((this.onClickLikePost == null) != (postViewModel.onClickLikePost == null)) {
            return false;
        }
        if ((this.onClickSharePost == null) != (postViewModel.onClickSharePost == null)) {
            return false;
        }
        if ((this.postActionHandler == null) != (postViewModel.postActionHandler == null)) {
            return false;
        }
        return (this.lifecycle == null) == (postViewModel.lifecycle == null);
    }

    /**
     * Starting from the previous model, each field is written only when its test fails, in the
     * same order as bind(PostView). For example, a previous lifecycle of null and a current
     * non-null one calls setLifecycle with the new value.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void bind(Object obj, EpoxyModel previousModel) {
        PostView postView = (PostView) obj;
        // With no earlier PostViewModel, every field is pushed through bind(PostView).
        if (!(previousModel instanceof PostViewModel)) {
            bind(postView);
            return;
        }
        PostViewModel postViewModel = (PostViewModel) previousModel;
        if ((this.likeAnimationUrl == null) != (postViewModel.likeAnimationUrl == null)) {
            postView.setLikeAnimationUrl(this.likeAnimationUrl);
        }
        FeedModel feedModel = this.post;
        if (feedModel != null ? !feedModel.equals(postViewModel.post) : postViewModel.post != null) {
            // The post goes into the view's public field directly, with no setter.
            postView.post = this.post;
        }
        if ((this.lifecycle == null) != (postViewModel.lifecycle == null)) {
            postView.setLifecycle(this.lifecycle);
        }
        if ((this.postActionHandler == null) != (postViewModel.postActionHandler == null)) {
            postView.setPostActionHandler(this.postActionHandler);
        }
        // Fires only when nullness changes. A previous null with a current TRUE applies true, and
        // a previous TRUE with a current null applies false, while FALSE replacing TRUE applies
        // nothing.
        if ((this.shouldShowReport == null) != (postViewModel.shouldShowReport == null)) {
            boolean showReport;
            if (this.shouldShowReport != null) {
                showReport = this.shouldShowReport;
            } else {
                showReport = false;
            }
            postView.setShowReport(showReport);
        }
        if ((this.onClickSharePost == null) != (postViewModel.onClickSharePost == null)) {
            postView.onClickSharePost(this.onClickSharePost);
        }
        if ((this.eventAnalytics == null) != (postViewModel.eventAnalytics == null)) {
            // Models built through eventAnalytics(), which rejects null, both hold a tracker, so
            // this write is skipped and the view keeps the tracker from its earlier bind.
            postView.eventAnalytics = this.eventAnalytics;
        }
        if ((this.onClickLikePost == null) != (postViewModel.onClickLikePost == null)) {
            postView.onClickLikePost(this.onClickLikePost);
        }
    }

    /**
     * Pushes all eight fields unconditionally, in the same order as the diffing bind, and maps a
     * null report flag to false; the wrapped listeners reach the view as wrappers.
     */
    public final void bind(PostView postView) {
        postView.setLikeAnimationUrl(this.likeAnimationUrl);
        postView.post = this.post;
        postView.setLifecycle(this.lifecycle);
        postView.setPostActionHandler(this.postActionHandler);
        Boolean bool = this.shouldShowReport;
        postView.setShowReport(bool != null ? bool.booleanValue() : false);
        postView.onClickSharePost(this.onClickSharePost);
        postView.eventAnalytics = this.eventAnalytics;
        postView.onClickLikePost(this.onClickLikePost);
    }

    /**
     * The null check comes before the bit and onMutation(), so a rejected call leaves the model
     * unchanged.
     */
    public final PostViewModel eventAnalytics(AnalyticsTracker eventAnalytics) {
        if (eventAnalytics == null) {
            throw new IllegalArgumentException("eventAnalytics cannot be null");
        }
        this.assignedAttributes.set(1);
        onMutation();
        this.eventAnalytics = eventAnalytics;
        return this;
    }

    public final PostViewModel lifecycle(Lifecycle lifecycle) {
        onMutation();
        this.lifecycle = lifecycle;
        return this;
    }

    public final PostViewModel likeAnimationUrl(String likeAnimationUrl) {
        onMutation();
        this.likeAnimationUrl = likeAnimationUrl;
        return this;
    }

    /**
     * Casts and delegates to the full bind; an argument that is not a PostView throws
     * ClassCastException.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void bind(Object obj) {
        bind((PostView) obj);
    }

    /**
     * Mirrors equals(): the post contributes its hash and every other field adds 1 or 0 by
     * presence, so equal models hash alike; the leading 0 terms only shift positions.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        int m = super.hashCode() * 31;
        FeedModel feedModel = this.post;
        return (((((((((((m + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (feedModel != null ? feedModel.hashCode() : 0)) * 31
                + (this.eventAnalytics != null ? 1 : 0)) * 31 + (this.shouldShowReport != null ? 1 : 0)) * 31
                + (this.likeAnimationUrl != null ? 1 : 0)) * 31 + (this.onClickLikePost != null ? 1 : 0)) * 31
                + (this.onClickSharePost != null ? 1 : 0)) * 31 + (this.postActionHandler != null ? 1 : 0)) * 31
                + (this.lifecycle != null ? 1 : 0);
    }

    /**
     * Builds the view in the parent's Context with full width and wrap-content height.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final View buildView(ViewGroup recyclerView) {
        PostView postView = new PostView(recyclerView.getContext());
        postView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return postView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getDefaultLayout() {
        // Views are created in buildView(), so there is no layout resource id.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the total span count that Epoxy passes first, so a post fills a whole grid row.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    /**
     * A fixed type is returned because getDefaultLayout() throws and gives no layout id.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getViewType() {
        return 0;
    }

    /**
     * Delegates to the base id and returns this so calls can be chained.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Each label pairs a field with a type suffix, and the base model's toString is appended after
     * the closing brace.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        StringBuilder h = StringBuilderAndTableHelpers.newStringBuilder("PostViewModel_{post_FeedModel=");
        h.append(this.post);
        h.append(", eventAnalytics_BelvotraEventAnalytics=");
        h.append(this.eventAnalytics);
        h.append(", shouldShowReport_Boolean=");
        h.append(this.shouldShowReport);
        h.append(", likeAnimationUrl_String=");
        h.append(this.likeAnimationUrl);
        h.append(", onClickLikePost_OnClickListener=");
        h.append(this.onClickLikePost);
        h.append(", onClickSharePost_OnClickListener=");
        h.append(this.onClickSharePost);
        h.append(", postActionHandler_PostActionHandler=");
        h.append(this.postActionHandler);
        h.append(", lifecycle_Lifecycle=");
        h.append(this.lifecycle);
        h.append("}");
        h.append(super.toString());
        return h.toString();
    }

    /**
     * Clears the listeners, lifecycle, URL and report flag before clearListeners(). post and
     * eventAnalytics stay until the next bind(PostView) overwrites them.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void unbind(Object obj) {
        PostView postView = (PostView) obj;
        postView.setShowReport(false);
        postView.setLikeAnimationUrl(null);
        postView.onClickLikePost(null);
        postView.onClickSharePost(null);
        postView.setPostActionHandler(null);
        postView.setLifecycle(null);
        postView.clearListeners();
    }
}
