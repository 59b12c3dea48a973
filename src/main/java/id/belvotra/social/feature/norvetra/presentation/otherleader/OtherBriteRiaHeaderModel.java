/*
 * Epoxy model that carries three required ApiResult values and an optional action handler for the
 * other-leader header view. The setters record each required value in assignedBits, and addTo
 * checks those bits after handing the model to the controller. Binding pushes values onto the
 * view; when the previous model is of the same class, only values that differ are pushed. equals,
 * hashCode and the bind diff all compare the results by value and the handler by presence. The
 * pre- and post-bind hooks reject a model that changed after it was added.
 */
package id.belvotra.social.feature.norvetra.presentation.otherleader;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.mapping.ApiResult;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.models.leaders.FollowerFollowingInfo;
import id.belvotra.social.view.leader_profile.OtherBriteRiaActivity;

import java.util.BitSet;

import kotlin.Unit;

/**
 * Epoxy model for the other-leader header. The view is built in code by buildView, so getDefaultLayout throws instead of
 * naming a layout.
 */
public final class OtherBriteRiaHeaderModel extends EpoxyModel implements GeneratedModel<OtherBriteRiaHeaderEpoxyView> {
    /**
     * Optional: addTo never checks it. It is compared only by whether it is null, so replacing one
     * non-null handler with another is not treated as a change.
     */
    public OtherBriteRiaHeaderEpoxyView.ActionHandler  actionHandler = null;
    /**
     * Null until its setter runs. Setters refuse null, so once addTo passes, all three results are
     * non-null.
     */
    public ApiResult<BriteRia> briteRia;
    public ApiResult<FollowerFollowingInfo> followerFollowingInfo;
    public ApiResult<Unit> followStatus;
    // Required attributes set so far: 0 briteRia, 1 followerFollowingInfo, 2 followStatus.
    public final BitSet assignedBits = new BitSet(4);

    /**
     * Unlike the required setters, this sets no bit and accepts null. onMutation runs before the
     * write, so Epoxy can reject the change if the model is already added.
     */
    public final OtherBriteRiaHeaderModel setActionHandler(final OtherBriteRiaActivity actionHandler) {
        this.onMutation();
        this.actionHandler = actionHandler;
        return this;
    }

    public final OtherBriteRiaHeaderModel setFollowStatus(final ApiResult<Unit> followStatus) {
        // Null is rejected before the bit is set, so a failed call leaves followStatus unassigned
        // and addTo still throws for it.
        if (followStatus == null) {
            throw new IllegalArgumentException("followStatus cannot be null");
        }
        this.assignedBits.set(2);
        this.onMutation();
        this.followStatus = followStatus;
        return this;
    }

    /**
     * Same pattern as setFollowStatus, recorded in bit 1. setBriteRia below uses bit 0.
     */
    public final OtherBriteRiaHeaderModel setFollowerFollowingInfo(final ApiResult<FollowerFollowingInfo> followerFollowingInfo) {
        if (followerFollowingInfo == null) {
            throw new IllegalArgumentException("followerFollowingInfo cannot be null");
        }
        this.assignedBits.set(1);
        this.onMutation();
        this.followerFollowingInfo = followerFollowingInfo;
        return this;
    }

    public final OtherBriteRiaHeaderModel setBriteRia(final ApiResult<BriteRia> briteRia) {
        if (briteRia == null) {
            throw new IllegalArgumentException("briteRia cannot be null");
        }
        this.assignedBits.set(0);
        this.onMutation();
        this.briteRia = briteRia;
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, final OtherBriteRiaHeaderEpoxyView o, final int n) {
        // Epoxy compares the current hashCode with the one recorded when the model was added.
        // Changing briteRia, the two other results or handler presence after addTo makes this
        // throw.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
    }

    @Override
    public final void handlePostBind(final OtherBriteRiaHeaderEpoxyView o, final int n) {
        final OtherBriteRiaHeaderEpoxyView otherBriteRiaHeaderEpoxyView = o;
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
        // update runs only after bind has pushed every changed value onto the view.
        otherBriteRiaHeaderEpoxyView.update();
    }

    @Override
    public final void bind(final Object o, final EpoxyModel previousModel) {
        final OtherBriteRiaHeaderEpoxyView otherBriteRiaHeaderEpoxyView = (OtherBriteRiaHeaderEpoxyView) o;
        if (previousModel instanceof OtherBriteRiaHeaderModel) {
            final OtherBriteRiaHeaderModel otherBriteRiaHeaderModel = (OtherBriteRiaHeaderModel)previousModel;
            // "equals ^ true" negates equals, so each setter runs only on a real difference,
            // including null against non-null. For example, if both models hold equal followStatus
            // values, setFollowStatus is skipped and the view keeps the value it already has.
            if ((this.followerFollowingInfo != null) ? this.followerFollowingInfo.equals(otherBriteRiaHeaderModel.followerFollowingInfo) ^ true : (otherBriteRiaHeaderModel.followerFollowingInfo != null)) {
                otherBriteRiaHeaderEpoxyView.setFollowerFollowingInfo(this.followerFollowingInfo);
            }
            if ((this.actionHandler == null) != (otherBriteRiaHeaderModel.actionHandler == null)) {
                otherBriteRiaHeaderEpoxyView.setActionHandler(this.actionHandler);
            }
            if ((this.followStatus != null) ? this.followStatus.equals(otherBriteRiaHeaderModel.followStatus) ^ true : (otherBriteRiaHeaderModel.followStatus != null)) {
                otherBriteRiaHeaderEpoxyView.setFollowStatus(this.followStatus);
            }
            if ((this.briteRia != null) ? this.briteRia.equals(otherBriteRiaHeaderModel.briteRia) ^ true : (otherBriteRiaHeaderModel.briteRia != null)) {
                otherBriteRiaHeaderEpoxyView.setBriteRia(this.briteRia);
            }
            return;
        }
        // No usable previous model (null or another class): all four values are set, exactly as in
        // bind(Object).
        otherBriteRiaHeaderEpoxyView.setFollowerFollowingInfo(this.followerFollowingInfo);
        otherBriteRiaHeaderEpoxyView.setActionHandler(this.actionHandler);
        otherBriteRiaHeaderEpoxyView.setFollowStatus(this.followStatus);
        otherBriteRiaHeaderEpoxyView.setBriteRia(this.briteRia);
    }

    @Override
    public final void addTo(final EpoxyController controller) {
        // The required-attribute checks run after addInternal and addWithDebugValidation. A missing value therefore
        // throws only after the model has already been passed to the controller.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        // The checks run in bit order 1, 2, 0. With nothing set, the followerFollowingInfo message
        // is the one reported.
        if (!this.assignedBits.get(1)) {
            throw new IllegalStateException("A value is required for setFollowerFollowingInfo");
        }
        if (!this.assignedBits.get(2)) {
            throw new IllegalStateException("A value is required for setFollowStatus");
        }
        if (!this.assignedBits.get(0)) {
            throw new IllegalStateException("A value is required for setBriteRia");
        }
    }

    @Override
    public final void bind(final Object o) {
        final OtherBriteRiaHeaderEpoxyView otherBriteRiaHeaderEpoxyView = (OtherBriteRiaHeaderEpoxyView) o;
        otherBriteRiaHeaderEpoxyView.setFollowerFollowingInfo(this.followerFollowingInfo);
        otherBriteRiaHeaderEpoxyView.setActionHandler(this.actionHandler);
        otherBriteRiaHeaderEpoxyView.setFollowStatus(this.followStatus);
        otherBriteRiaHeaderEpoxyView.setBriteRia(this.briteRia);
    }

    /**
     * Only the handler is cleared. The three results stay on the view until the next bind
     * overwrites them.
     */
    @Override
    public final void unbind(final Object o) {
        ((OtherBriteRiaHeaderEpoxyView)o).setActionHandler(null);
    }

    @Override
    public final View buildView(ViewGroup parent) {
        // Full parent width and wrap-content height. MarginLayoutParams lets a parent apply
        // margins to the header.
        final View otherBriteRiaHeaderEpoxyView = new OtherBriteRiaHeaderEpoxyView(parent.getContext());
        otherBriteRiaHeaderEpoxyView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return otherBriteRiaHeaderEpoxyView;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OtherBriteRiaHeaderModel)) {
            return false;
        }
        // The three ApiResults are compared by value and the handler only by presence. This must
        // stay in step with hashCode and with the diff in bind(Object, EpoxyModel).
        if (!super.equals(o)) {
            return false;
        }
        final OtherBriteRiaHeaderModel otherBriteRiaHeaderModel = (OtherBriteRiaHeaderModel)o;
        if ((this.briteRia != null) ? this.briteRia.equals(otherBriteRiaHeaderModel.briteRia) ^ true : (otherBriteRiaHeaderModel.briteRia != null)) {
            return false;
        }
        if ((this.followerFollowingInfo != null) ? this.followerFollowingInfo.equals(otherBriteRiaHeaderModel.followerFollowingInfo) ^ true : (otherBriteRiaHeaderModel.followerFollowingInfo != null)) {
            return false;
        }
        if ((this.followStatus != null) ? this.followStatus.equals(otherBriteRiaHeaderModel.followStatus) ^ true : (otherBriteRiaHeaderModel.followStatus != null)) {
            return false;
        }
        if ((this.actionHandler == null) != (otherBriteRiaHeaderModel.actionHandler == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 31;
        // The four "+ 0" steps only multiply by 31. Traced through the next two lines, the result
        // is super.hashCode()·31⁸ + briteRia·31³ + followerFollowingInfo·31² + followStatus·31 +
        // (handler present ? 1 : 0), with int overflow wrapping. A null result counts as 0.
        result = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + ((this.briteRia != null) ? this.briteRia.hashCode() : 0)) * 31;
        result = (result + ((this.followerFollowingInfo != null) ? this.followerFollowingInfo.hashCode() : 0)) * 31;
        return (result + ((this.followStatus != null) ? this.followStatus.hashCode() : 0)) * 31 + ((this.actionHandler != null) ? 1 : 0);
    }

    @Override
    public final int getSpanSize(final int n, int position, int itemCount) {
        // Returns the total span count passed in, so the header fills a whole row in a grid
        // layout.
        return n;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel id(final long n) {
        super.id(n);
        return this;
    }

    @Override
    public final String toString() {
        return "OtherBriteRiaHeaderEpoxyViewModel_{briteRia_ResourceState=" + this.briteRia + ", followerFollowingInfo_ResourceState=" + this.followerFollowingInfo + ", followStatus_ResourceState=" + this.followStatus + ", actionHandler_ActionHandler=" + this.actionHandler + "}" + super.toString();
    }

    public final OtherBriteRiaHeaderModel setHeaderId() {
        // Every header gets the same string id, which Epoxy hashes to a long. Two such headers in
        // one build would therefore share an id.
        this.id("otherBriteRiaHeader");
        return this;
    }
}
