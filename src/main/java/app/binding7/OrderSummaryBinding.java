/*
 * Binds a layout whose FrameLayout root holds a RecyclerView with ID orderSummaryRv, exposing it
 * as orderSummaryRecycler. bind throws a NullPointerException naming the ID if it is absent, and
 * casts the root to FrameLayout.
 */
package app.binding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xarisanv2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView orderSummaryRecycler;

  public OrderSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView orderSummaryRecycler) {
    this.rootView = rootView;
    this.orderSummaryRecycler = orderSummaryRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only ID checked, so whenever the error path runs, id names orderSummaryRv.
      id = R.id.orderSummaryRv;
      RecyclerView orderSummaryRv = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryRv == null) {
        break missingId;
      }

      return new OrderSummaryBinding((FrameLayout) rootView, orderSummaryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
