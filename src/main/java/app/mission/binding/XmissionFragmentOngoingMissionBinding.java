/*
 * Binds the ongoing mission screen layout, rooted at a ConstraintLayout, to its empty-state view,
 * floating button, mission list and state view. inflate creates the layout and passes it to bind,
 * which finds each of the four children by id and throws at the first one missing. Callers may
 * also call bind directly on a root they inflated themselves. getRoot returns the root that bind
 * was given.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmission.R;

import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.button.BelvotraFloatingButton;
import id.belvotra.xmission.presentation.view.EmptyMissionView;

public final class XmissionFragmentOngoingMissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyMissionView emptyView;

  @NonNull
  public final BelvotraFloatingButton floatingButton;

  @NonNull
  public final RecyclerView missionRv;

  @NonNull
  public final MsStateView stateView;

  public XmissionFragmentOngoingMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyMissionView emptyView, @NonNull BelvotraFloatingButton floatingButton,
      @NonNull RecyclerView missionRv, @NonNull MsStateView stateView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.floatingButton = floatingButton;
    this.missionRv = missionRv;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates xmission_fragment_ongoing_mission into parent (attached only when attachToParent) and binds its views. */
  public static XmissionFragmentOngoingMissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root, and
    // adding it by hand afterwards keeps root as the returned top view; with attachToParent true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.xmission_fragment_ongoing_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root may
    // already be in parent.
    return bind(root);
  }

  @NonNull
  public static XmissionFragmentOngoingMissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the exception can name the first missing view,
    // checked in the order empty_view, belvotraFloatingButton, mission_rv, state_view.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyMissionView emptyView = (EmptyMissionView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The view with id belvotraFloatingButton is stored in the field floatingButton.
      id = R.id.belvotraFloatingButton;
      BelvotraFloatingButton floatingButton = (BelvotraFloatingButton) ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.mission_rv;
      RecyclerView missionRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (missionRv == null) {
        break missingId;
      }

      id = R.id.state_view;
      MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a ConstraintLayout.
      return new XmissionFragmentOngoingMissionBinding((ConstraintLayout) rootView, emptyView, floatingButton,
          missionRv, stateView);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
