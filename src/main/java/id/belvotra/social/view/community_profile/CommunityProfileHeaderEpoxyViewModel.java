/*
 * Describes one full-width community profile header row in an Epoxy list and pushes its values
 * onto a CommunityProfileHeaderEpoxyView. Callers fill it through chained setters, and
 * assignedFlags records which of the three required values have been set. addTo registers the
 * model with a controller and then rejects it if any required value is missing. Epoxy compares
 * models with equals and hashCode, and bind then copies every value, or only the changed ones when
 * it gets a previous model of this type. handlePostBind refreshes the header after binding, and
 * unbind drops the action handler.
 */
package id.belvotra.social.view.community_profile;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.mapping.ApiResult;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import id.belvotra.social.models.community.CommunityProfileHeaderUiModel;
import id.belvotra.social.view.community_profile.viewmodels.CommunityProfileViewModel;

import java.util.BitSet;

public final class CommunityProfileHeaderEpoxyViewModel extends EpoxyModel<CommunityProfileHeaderEpoxyView> implements GeneratedModel<CommunityProfileHeaderEpoxyView> {
  // Bits 0, 2 and 3 mark the required attributes that have been set
  public final BitSet assignedFlags;

  public ApiResult<CommunityProfileHeaderUiModel> communityProfileHeaderUiState;

  public CommunityProfileViewModel.CommunityProfileWithJoinStatus communityProfileWithJoinStatus;

  public CommunityProfileViewModel.FeedVisibilityState feedVisibilityState;

  public CommunityShareVariant.Type shareVariant;

  public CommunityProfileHeaderEpoxyView.ActionHandler actionHandler;

  /**
   * Only the two optional references are reset here; the three required fields stay null until
   * their setters run, and all flag bits start clear.
   */
  public CommunityProfileHeaderEpoxyViewModel() {
    this.assignedFlags = new BitSet(5);
    this.communityProfileWithJoinStatus = null;
    this.actionHandler = null;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CommunityProfileHeaderEpoxyView view, int prevNumModelsSize) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", prevNumModelsSize);
  }

  @Override
  public void handlePostBind(CommunityProfileHeaderEpoxyView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after bind has pushed every changed value, so refreshHeader works from the complete new
    // state rather than after each single setter.
    object.refreshHeader();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-value checks run after the model is already added, so a missing value throws
    // from inside the controller's build. They run in the order header state, share variant, feed
    // visibility, so that order decides which message appears when several values are missing.
    addWithDebugValidation(controller);
    if(!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setCommunityProfileHeaderUiState");
    }
    if(!assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for setShareVariant");
    }
    if(!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setFeedVisibilityState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommunityProfileHeaderEpoxyViewModel)) return false;
    if (!super.equals(o)) return false;
    CommunityProfileHeaderEpoxyViewModel that = (CommunityProfileHeaderEpoxyViewModel) o;
    if (communityProfileHeaderUiState != null ? !communityProfileHeaderUiState.equals(that.communityProfileHeaderUiState) : that.communityProfileHeaderUiState != null) {
      return false;
    }
    if (communityProfileWithJoinStatus != null ? !communityProfileWithJoinStatus.equals(that.communityProfileWithJoinStatus) : that.communityProfileWithJoinStatus != null) {
      return false;
    }
    if (feedVisibilityState != null ? !feedVisibilityState.equals(that.feedVisibilityState) : that.feedVisibilityState != null) {
      return false;
    }
    if (shareVariant != null ? !shareVariant.equals(that.shareVariant) : that.shareVariant != null) {
      return false;
    }
    // The handler counts only as present or absent, so two models that differ just in which
    // non-null handler they hold are equal, and Epoxy sees no change.
    return (actionHandler == null) == (that.actionHandler == null);
  }

  @Override
  public void bind(CommunityProfileHeaderEpoxyView view, EpoxyModel previousModel) {
    // With no previous model of this class to compare against, every value is pushed, the same as
    // in the single-argument bind.
    if (!(previousModel instanceof CommunityProfileHeaderEpoxyViewModel)) {
      view.setCommunityProfileHeaderUiState(communityProfileHeaderUiState);
      view.setActionHandler(actionHandler);
      view.setShareVariant(shareVariant);
      view.setFeedVisibilityState(feedVisibilityState);
      view.setCommunityProfileWithJoinStatus(communityProfileWithJoinStatus);
      return;
    }
    // Diff binding: each value is pushed only when it differs from the previous model's. For
    // example, if only shareVariant changed since the last model, setShareVariant is the one
    // setter called.
    CommunityProfileHeaderEpoxyViewModel that = (CommunityProfileHeaderEpoxyViewModel) previousModel;
    if (communityProfileHeaderUiState != null ? !communityProfileHeaderUiState.equals(that.communityProfileHeaderUiState) : that.communityProfileHeaderUiState != null) {
      view.setCommunityProfileHeaderUiState(communityProfileHeaderUiState);
    }
    // Matches equals: a swap between two non-null handlers does not call setActionHandler; only a
    // change to or from null does.
    if ((actionHandler == null) != (that.actionHandler == null)) {
      view.setActionHandler(actionHandler);
    }
    if (shareVariant != null ? !shareVariant.equals(that.shareVariant) : that.shareVariant != null) {
      view.setShareVariant(shareVariant);
    }
    if (feedVisibilityState != null ? !feedVisibilityState.equals(that.feedVisibilityState) : that.feedVisibilityState != null) {
      view.setFeedVisibilityState(feedVisibilityState);
    }
    if (communityProfileWithJoinStatus != null ? !communityProfileWithJoinStatus.equals(that.communityProfileWithJoinStatus) : that.communityProfileWithJoinStatus != null) {
      view.setCommunityProfileWithJoinStatus(communityProfileWithJoinStatus);
    }
  }

  @Override
  public void bind(CommunityProfileHeaderEpoxyView view) {
    view.setCommunityProfileHeaderUiState(communityProfileHeaderUiState);
    view.setActionHandler(actionHandler);
    view.setShareVariant(shareVariant);
    view.setFeedVisibilityState(feedVisibilityState);
    view.setCommunityProfileWithJoinStatus(communityProfileWithJoinStatus);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // The four constant terms only multiply the running value by 31 each time. The field terms
    // follow, with actionHandler adding 1 when set and 0 when null, in line with equals.
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (communityProfileHeaderUiState != null ? communityProfileHeaderUiState.hashCode() : 0);
    _result = 31 * _result + (communityProfileWithJoinStatus != null ? communityProfileWithJoinStatus.hashCode() : 0);
    _result = 31 * _result + (feedVisibilityState != null ? feedVisibilityState.hashCode() : 0);
    _result = 31 * _result + (shareVariant != null ? shareVariant.hashCode() : 0);
    _result = 31 * _result + (actionHandler != null ? 1 : 0);
    return _result;
  }

  /**
   * The view is built in code at full parent width and content height, which is why getDefaultLayout() has no
   * layout resource to return.
   */
  @Override
  public View buildView(ViewGroup parent) {
    CommunityProfileHeaderEpoxyView view = new CommunityProfileHeaderEpoxyView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Spans every column of a grid, for example 3 of 3, so the header always fills its row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "CommunityProfileHeaderEpoxyViewModel_{communityProfileHeaderUiState_ResourceState=" + communityProfileHeaderUiState
        + ", communityProfileWithJoinStatus_CommunityProfileWithJoinStatus=" + communityProfileWithJoinStatus
        + ", feedVisibilityState_FeedVisibilityState=" + feedVisibilityState
        + ", shareVariant_Type=" + shareVariant
        + ", actionHandler_ActionHandler=" + actionHandler
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(CommunityProfileHeaderEpoxyView object) {
    // Clears only the handler and leaves the other values on the view, so a recycled view keeps no
    // handler from its last model.
    object.setActionHandler(null);
  }

  public CommunityProfileHeaderEpoxyViewModel withDefaultId() {
    // Gives every model that calls this the same fixed id, so it suits a controller showing a
    // single header.
    id("communityProfileHeader");
    return this;
  }

  public CommunityProfileHeaderEpoxyViewModel setCommunityProfileHeaderUiState(
      ApiResult<CommunityProfileHeaderUiModel> communityProfileHeaderUiState) {
    // Null is refused at once, and the flag is set only after this check, so addTo can take a set
    // bit to mean a non-null value.
    if (communityProfileHeaderUiState == null) {
      throw new IllegalArgumentException("communityProfileHeaderUiState cannot be null");
    }
    assignedFlags.set(0);
    // onMutation runs Epoxy's guard against changing a model after it has been added to a
    // controller, and it runs before the field is written.
    onMutation();
    this.communityProfileHeaderUiState = communityProfileHeaderUiState;
    return this;
  }

  public CommunityProfileHeaderEpoxyViewModel setCommunityProfileWithJoinStatus(
      CommunityProfileViewModel.CommunityProfileWithJoinStatus communityProfileWithJoinStatus) {
    // This value is optional: there is no null check and no flag, so null is a valid value and
    // addTo never asks for it.
    onMutation();
    this.communityProfileWithJoinStatus = communityProfileWithJoinStatus;
    return this;
  }

  public CommunityProfileHeaderEpoxyViewModel setFeedVisibilityState(
      CommunityProfileViewModel.FeedVisibilityState feedVisibilityState) {
    if (feedVisibilityState == null) {
      throw new IllegalArgumentException("feedVisibilityState cannot be null");
    }
    assignedFlags.set(2);
    onMutation();
    this.feedVisibilityState = feedVisibilityState;
    return this;
  }

  public CommunityProfileHeaderEpoxyViewModel setShareVariant(CommunityShareVariant.Type shareVariant) {
    if (shareVariant == null) {
      throw new IllegalArgumentException("shareVariant cannot be null");
    }
    assignedFlags.set(3);
    onMutation();
    this.shareVariant = shareVariant;
    return this;
  }

  public CommunityProfileHeaderEpoxyViewModel setActionHandler(
      CommunityProfileActivity actionHandler) {
    // Takes the activity itself as the handler. Like the other optional setter, it accepts null
    // and sets no flag.
    onMutation();
    this.actionHandler = actionHandler;
    return this;
  }
}
