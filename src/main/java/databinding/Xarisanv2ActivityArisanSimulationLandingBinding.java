/*
 * Binds the simulation landing screen's toolbar and its two buttons. bind finds all three by id
 * under the given root and throws one NullPointerException if any of them is absent. It then casts
 * the root to LinearLayout, and getRoot returns it with that type.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * Views of the group buying simulation landing page (xarisanv2_activity_garvero_simulation_landing):
 * toolbar and the two buttons.
 */
public final class Xarisanv2ActivityArisanSimulationLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final Button btnCreateGroup;

  private Xarisanv2ActivityArisanSimulationLandingBinding(@NonNull LinearLayout rootView,
      @NonNull MsCompoundToolbar toolbar, @NonNull Button btnCta, @NonNull Button btnCreateGroup) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnCta = btnCta;
    this.btnCreateGroup = btnCreateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2ActivityArisanSimulationLandingBinding bind(@NonNull View rootView) {
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    Button btnCta = ViewBindings.findChildViewById(rootView, R.id.btn_cta);
    Button btnCreateGroup = ViewBindings.findChildViewById(rootView, R.id.btn_create_group);
    // One check covers all three results. If only btnCreateGroup is absent, for example, the
    // message still names just the layout and not which button is gone.
    if (toolbar == null || btnCta == null || btnCreateGroup == null) {
      throw new NullPointerException(
          "Missing required view in xarisanv2_activity_garvero_simulation_landing");
    }
    // The fields are final and set only by this constructor, so a binding keeps the views that
    // were present when bind ran.
    return new Xarisanv2ActivityArisanSimulationLandingBinding((LinearLayout) rootView, toolbar,
        btnCta, btnCreateGroup);
  }
}
