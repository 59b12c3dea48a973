/*
 * Binds the payment result page's illustration, four texts and button to typed fields. Both
 * inflate overloads inflate the layout without attaching it and then bind it. The one-argument
 * form passes no parent, and the three-argument form attaches the view by hand when asked. bind
 * requires all six children, casts the root to LinearLayout and keeps it for getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xarisanv2.R;

/**
 * Views of the group buying payment result page (xarisanv2_fragment_payment_result): illustration, texts and the button under them.
 */
public final class Xarisanv2FragmentPaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtSequenceNumber;

  @NonNull
  public final Button seeGarveroButton;

  private Xarisanv2FragmentPaymentResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView illustration, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView txtAmount, @NonNull TextView txtSequenceNumber, @NonNull Button seeGarveroButton) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.txtAmount = txtAmount;
    this.txtSequenceNumber = txtSequenceNumber;
    this.seeGarveroButton = seeGarveroButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater makes no LayoutParams for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // that parent without adding the view. addView below then attaches it with those params. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentPaymentResultBinding bind(@NonNull View rootView) {
    // Each lookup yields null for an absent id. All six are tested together, so the message cannot
    // say which view was absent.
    ImageView illustration = ViewBindings.findChildViewById(rootView, R.id.illustration);
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
    TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.description_text);
    TextView txtAmount = ViewBindings.findChildViewById(rootView, R.id.txt_amount);
    TextView txtSequenceNumber = ViewBindings.findChildViewById(rootView, R.id.txt_sequence_number);
    Button seeGarveroButton = ViewBindings.findChildViewById(rootView, R.id.see_garvero_button);
    if (illustration == null || titleText == null || descriptionText == null || txtAmount == null || txtSequenceNumber == null || seeGarveroButton == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_payment_result");
    }
    // The cast to LinearLayout comes after the checks and throws ClassCastException for a root of
    // any other type.
    return new Xarisanv2FragmentPaymentResultBinding((LinearLayout) rootView, illustration, titleText, descriptionText, txtAmount, txtSequenceNumber, seeGarveroButton);
  }
}
