/*
 * Binds the sequence schedule layout, whose root is a ScrollView, to its list container and
 * message text. bind casts the root first, then requires R.id.sequenceScheduleListContainer and
 * R.id.textViewSequenceScheduleMessage, and throws a NullPointerException naming whichever is
 * missing first.
 */
package app.binding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SequenceScheduleBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout sequenceListContainer;

  @NonNull
  public final MsTextView messageTv;

  public SequenceScheduleBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout sequenceListContainer, @NonNull MsTextView messageTv) {
    this.rootView = rootView;
    this.sequenceListContainer = sequenceListContainer;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SequenceScheduleBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // even when both IDs are missing.
    ScrollView scrollView = (ScrollView) rootView;
    int id;
    missingId: {
      // Exposed as sequenceListContainer, and the message text as messageTv, so the field names
      // differ from the IDs.
      id = R.id.sequenceScheduleListContainer;
      LinearLayout sequenceScheduleListContainer = ViewBindings.findChildViewById(rootView, id);
      if (sequenceScheduleListContainer == null) {
        break missingId;
      }

      id = R.id.textViewSequenceScheduleMessage;
      MsTextView textViewSequenceScheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSequenceScheduleMessage == null) {
        break missingId;
      }

      return new SequenceScheduleBinding(scrollView, sequenceScheduleListContainer,
          textViewSequenceScheduleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
