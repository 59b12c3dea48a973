/*
 * Holds the five views of the leader_trx_item_summary row, found once so the row's code can reach
 * them without repeated lookups. The static bind method does all the work. It looks up each child
 * by id under the given root, rejects the row if any child is absent, and only then calls the
 * private constructor, which stores the views as they are. getRoot returns the same view that was
 * passed to bind.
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
 * Views of the transaction history summary row (leader_trx_item_summary): the month's amount,
 * count, change against the previous month and its direction icon.
 */
public final class SummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView ivProgress;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed bind's null
   * check.
   */
  private SummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull TextView countText, @NonNull TextView changeText, @NonNull TextView monthText,
      @NonNull ImageView ivProgress) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.countText = countText;
    this.changeText = changeText;
    this.monthText = monthText;
    this.ivProgress = ivProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    TextView amountText = ViewBindings.findChildViewById(rootView, R.id.amountText);
    TextView countText = ViewBindings.findChildViewById(rootView, R.id.countText);
    TextView changeText = ViewBindings.findChildViewById(rootView, R.id.changeText);
    TextView monthText = ViewBindings.findChildViewById(rootView, R.id.monthText);
    ImageView ivProgress = ViewBindings.findChildViewById(rootView, R.id.ivProgress);
    // All five lookups finish before this single check. A layout missing any view therefore yields
    // no binding at all, never a partial one. The message names the layout, not the missing id.
    if (amountText == null || countText == null || changeText == null || monthText == null
        || ivProgress == null) {
      throw new NullPointerException("Missing required view in leader_trx_item_summary");
    }
    // This cast throws ClassCastException if the layout's root is anything other than a
    // LinearLayout, even when all five children are found.
    return new SummaryBinding((LinearLayout) rootView, amountText, countText, changeText,
        monthText, ivProgress);
  }
}
