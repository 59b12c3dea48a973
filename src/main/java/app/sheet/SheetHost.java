/*
 * Host services a sheet needs: its inflater, cancelability, bottom-sheet and dialog handles, and
 * message or error display.
 */
package app.sheet;

import android.app.Dialog;
import android.view.LayoutInflater;

public interface SheetHost {
  LayoutInflater getInflater();

  void setCancelable(boolean cancelable);

  void showMessage(String link, String title);

  com.google.android.material.bottomsheet.BottomSheetDialog getBottomSheet();

  void showError(String err);

  Dialog getDialog();
}
