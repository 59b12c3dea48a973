/*
 * Creates a MyCommunitiesHeaderEpoxyView in code at full width and passes it a State and a post
 * action listener. The setters report changes through onMutation, and the state setter also sets a
 * flag bit so addTo can reject a model with no state. equals and hashCode compare the state by
 * value, so Epoxy's diffing treats a new model with an equal state as unchanged. bind hands both
 * values to the view, and handlePostBind then calls bindState. unbind detaches the listener and
 * calls the view's clear, so a recycled view does not keep the old handler.
 */
package id.belvotra.social.feature.community.presentation.mycommunities;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.social.feed.PostActionListener;

import java.util.BitSet;

/**
 * Binds a MyCommunitiesHeaderEpoxyView. The state must be set before adding; the post action
 * handler may stay null.
 */
public final class MyCommunitiesHeaderEpoxyViewModel extends EpoxyModel<MyCommunitiesHeaderEpoxyView> implements GeneratedModel<MyCommunitiesHeaderEpoxyView> {
  // Bit 0 marks the required state as set
  public final BitSet assignedFlags = new BitSet(2);

  /**
   * Never null once set through changeState, which rejects null. Writing the public field directly
   * skips both the null check and the flag bit.
   */
  public MyCommunitiesHeaderEpoxyView.State changeState;

  public PostActionListener postActionHandler;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MyCommunitiesHeaderEpoxyView view, int position) {
    // Catches edits made to the model after it was handed to the controller; such edits have to be
    // made on a new model instead.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MyCommunitiesHeaderEpoxyView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.bindState();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state check comes after the model is added, so a model without a state is already in the
    // controller when the exception is thrown.
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for changeState");
    }
  }

  /**
   * The handler counts only by nullness, like the other generated models of this app.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyCommunitiesHeaderEpoxyViewModel)) return false;
    if (!super.equals(o)) return false;
    MyCommunitiesHeaderEpoxyViewModel that = (MyCommunitiesHeaderEpoxyViewModel) o;
    if (changeState != null ? !changeState.equals(that.changeState) : that.changeState != null) {
      return false;
    }
    return (postActionHandler == null) == (that.postActionHandler == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (changeState != null ? changeState.hashCode() : 0);
    // Mirrors equals so that equal models hash alike. Two models with the same state, one with a
    // handler and one without, differ only in this last step, by exactly 1.
    result = 31 * result + (postActionHandler != null ? 1 : 0);
    return result;
  }

  @Override
  public void bind(MyCommunitiesHeaderEpoxyView view) {
    view.setPostActionHandler(postActionHandler);
    view.changeState(changeState);
  }

  @Override
  public void unbind(MyCommunitiesHeaderEpoxyView view) {
    view.setPostActionHandler(null);
    view.clear();
  }

  @Override
  public View buildView(ViewGroup parent) {
    MyCommunitiesHeaderEpoxyView view = new MyCommunitiesHeaderEpoxyView(parent.getContext());
    // The width is MATCH_PARENT and the height WRAP_CONTENT. Together with getSpanSize returning
    // every span, the header fills a whole row even in a grid.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getDefaultLayout() {
    // buildView creates the view, so no layout id is ever needed for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  public MyCommunitiesHeaderEpoxyViewModel assignDefaultId() {
    // A fixed string id, so two models given this id in the same controller would share it.
    id("myCommunitiesHeader");
    return this;
  }

  public MyCommunitiesHeaderEpoxyViewModel changeState(MyCommunitiesHeaderEpoxyView.State changeState) {
    if (changeState == null) {
      throw new IllegalArgumentException("changeState cannot be null");
    }
    // onMutation runs before the write, so if the change is rejected the field keeps its old
    // value, though the flag bit is already set.
    assignedFlags.set(0);
    onMutation();
    this.changeState = changeState;
    return this;
  }

  public MyCommunitiesHeaderEpoxyViewModel postActionHandler(PostActionListener postActionHandler) {
    // There is no null check here: a null handler is accepted, and unbind sets the view's handler
    // to null in any case.
    onMutation();
    this.postActionHandler = postActionHandler;
    return this;
  }
}
