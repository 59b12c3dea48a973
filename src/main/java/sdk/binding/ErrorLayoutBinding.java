/*
 * Binds an error-screen layout whose root is a ConstraintLayout. bind() looks up each required
 * child by resource id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Found views are kept in final fields. The included loading view is bound through
 * ProgressLayoutBinding, so it must hold its own progress bar. Four guidelines are checked for
 * presence but not stored.
 */
package sdk.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xmapansdkv2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final Button btnTryAgain;
  public final ConstraintLayout errorView;
  public final ImageView illustration;
  /**
   * Binding for the included loading layout, made from the loadingView child during bind().
   */
  public final ProgressLayoutBinding loadingBinding;
  public final TextView descriptionText;
  public final TextView titleText;

  public ErrorLayoutBinding(
      ConstraintLayout rootView,
      Button btnTryAgain,
      ConstraintLayout errorView,
      ImageView illustration,
      ProgressLayoutBinding loadingBinding,
      TextView txtDescriptionError,
      TextView txtTitleError) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.errorView = errorView;
    this.illustration = illustration;
    this.loadingBinding = loadingBinding;
    // The constructor takes the txtDescriptionError and txtTitleError views and stores them as
    // descriptionText and titleText.
    this.descriptionText = txtDescriptionError;
    this.titleText = txtTitleError;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks run in a fixed order starting with btnTryAgain, so when several views are missing only
   * the first is reported. A caller gets either a fully populated binding or an exception, never a
   * partial one.
   */
  public static ErrorLayoutBinding bind(View rootView) {
    int id = R.id.btnTryAgain;
    Button btnTryAgain = (Button) ViewBindings.findChildViewById(rootView, id);
    if (btnTryAgain == null) {
      // getResourceName turns the int id into its package:id/name form, which makes the message
      // readable; the id variable is reassigned before each lookup so the message always names the
      // view just checked.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.center_guideline;
    // Guidelines are fetched only to confirm they exist in the layout; none is kept in the
    // binding.
    Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (guidelineCenter == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.description_guideline;
    Guideline guidelineDescription = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (guidelineDescription == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id =  R.id.errorView;
    ConstraintLayout errorView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (errorView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id =   R.id.illustration;
    ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (illustration == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id =   R.id.loadingView;
    // Fetched as a plain View because only its nested binding is stored, not the view itself.
    View loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // This can still throw even though loadingView was found, if that view lacks its own
    // progress_bar child.
    ProgressLayoutBinding loadingBinding = ProgressLayoutBinding.bind(loadingView);

    id =   R.id.title_guideline;
    Guideline guidelineTitle = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (guidelineTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id =   R.id.top_guideline;
    Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
    if (guidelineTop == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id =   R.id.txtDescriptionError;
    TextView txtDescriptionError = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txtDescriptionError == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id =   R.id.txtTitleError;
    TextView txtTitleError = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (txtTitleError == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is cast to ConstraintLayout here, so a layout with another root type fails with
    // ClassCastException after all lookups succeed.
    return new ErrorLayoutBinding(
        (ConstraintLayout) rootView,
        btnTryAgain,
        errorView,
        illustration,
        loadingBinding,
        txtDescriptionError,
        txtTitleError
    );
  }

}
