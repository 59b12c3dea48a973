/*
 * View binding for a ConstraintLayout-rooted discussion screen with a toolbar, a content
 * RecyclerView and an included input bar, exposed as its own DiscussionInputBinding. inflate()
 * inflates the layout social2_activity_discussion_detail without a parent and passes the result to
 * bind(). bind() resolves the children and builds the binding.
 */
package app.social.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social2.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


public final class DiscussionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiscussionInputBinding createDiscussionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public DiscussionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscussionInputBinding createDiscussionBar, @NonNull RecyclerView recyclerView,
      @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.createDiscussionBar = createDiscussionBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root gets no layout params from a container
    // and is not added to any view hierarchy here.
    return bind(inflater.inflate(R.layout.social2_activity_discussion_detail, null, false));
  }

  @NonNull
  public static DiscussionListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the missing-view message.
    int id;
    missingId: {
      // appbarLayout and shadowBottomLayout are required presence checks only and are not stored.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.create_discussion_bar;
      View createDiscussionBar = ViewBindings.findChildViewById(rootView, id);
      if (createDiscussionBar == null) {
        break missingId;
      }
      // The included bar is bound by its own binding class right after it is found, so its inner
      // lookups run before recyclerViewContent is checked. The field keeps the nested binding, not
      // the raw view.
      DiscussionInputBinding binding_createDiscussionBar = DiscussionInputBinding.bind(createDiscussionBar);

      id = R.id.recyclerViewContent;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadowBottomLayout;
      View shadowBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottomLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DiscussionListBinding((ConstraintLayout) rootView, binding_createDiscussionBar,
          recyclerView, toolbar);
    }
    // id holds the value set by the last lookup started, which is the missing view named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
