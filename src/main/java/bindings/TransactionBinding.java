/*
 * Gives typed access to the five child views of the leader_trx_item_transaction row. bind finds
 * each view by id under the row's root, throws if any is absent, and then hands them to the
 * private constructor. The fields are final, so a binding keeps the same views for its whole life.
 * getRoot gives back the root that bind received, cast to LinearLayout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.pribetix.R;

/**
 * Views of one transaction history row (leader_trx_item_transaction): product type icon, title,
 * amount, type name and date.
 */
public final class TransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductType;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final TextView date;

  /**
   * Private, so every instance comes from bind and has all five views set.
   */
  private TransactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProductType,
      @NonNull TextView title, @NonNull TextView amount, @NonNull TextView typeName,
      @NonNull TextView date) {
    this.rootView = rootView;
    this.ivProductType = ivProductType;
    this.title = title;
    this.amount = amount;
    this.typeName = typeName;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBinding bind(@NonNull View rootView) {
    ImageView ivProductType = ViewBindings.findChildViewById(rootView, R.id.ivProductType);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
    TextView typeName = ViewBindings.findChildViewById(rootView, R.id.typeName);
    TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
    // The check runs after every lookup, so one absent id is enough to reject the row. The
    // exception text names the layout and does not say which id was missing.
    if (ivProductType == null || title == null || amount == null || typeName == null
        || date == null) {
      throw new NullPointerException("Missing required view in leader_trx_item_transaction");
    }
    // Throws ClassCastException when the root view is not a LinearLayout.
    return new TransactionBinding((LinearLayout) rootView, ivProductType, title, amount, typeName,
        date);
  }
}
