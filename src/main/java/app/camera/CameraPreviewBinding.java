/*
 * Holds typed references to the views of a camera preview screen rooted in a ConstraintLayout. The
 * static bind looks up each required child by resource ID in a fixed order. The first lookup that
 * finds nothing stops the search and throws a NullPointerException naming that ID. Only when every
 * lookup succeeds is the binding built, and getRoot then returns the root view passed to bind.
 */
package app.camera;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.otaliastudios.cameraview.CameraView;

import id.belvotra.camera.R;
import id.belvotra.ui.MsButton;

public final class CameraPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MsButton btnConfirm;

  @NonNull
  public final FloatingActionButton btnFlash;

  @NonNull
  public final MsButton btnRetake;

  @NonNull
  public final FloatingActionButton btnShutter;

  @NonNull
  public final FloatingActionButton btnSwitchCamera;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final Group groupPreview;

  @NonNull
  public final ImageView imgPreview;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that ensures
   * each one was actually found under the root.
   */
  public CameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull MsButton btnConfirm, @NonNull FloatingActionButton btnFlash,
      @NonNull MsButton btnRetake, @NonNull FloatingActionButton btnShutter,
      @NonNull FloatingActionButton btnSwitchCamera, @NonNull CameraView camera,
      @NonNull Group groupPreview, @NonNull ImageView imgPreview) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnFlash = btnFlash;
    this.btnRetake = btnRetake;
    this.btnShutter = btnShutter;
    this.btnSwitchCamera = btnSwitchCamera;
    this.camera = camera;
    this.groupPreview = groupPreview;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must itself be a ConstraintLayout, because it is cast without a check
   * when the binding is built; a root of another type with all children present ends in
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was not found, which the error message then reports.
    int id;
    // The labelled block is left in one of two ways: return with a complete binding, or break at
    // the first null lookup, which falls through to the exception below.
    missingId: {
      // the background view is only required to exist, it is not kept
      id = R.id.bg_preview;
      View bgPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgPreview == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // Each cast assumes the view found under this ID has the declared type; a view of a
      // different type throws ClassCastException here rather than being reported as missing.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MsButton btnConfirm = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      FloatingActionButton btnFlash = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      MsButton btnRetake = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_shutter;
      FloatingActionButton btnShutter = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      FloatingActionButton btnSwitchCamera = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.group_preview;
      Group groupPreview = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPreview == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      return new CameraPreviewBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          btnFlash, btnRetake, btnShutter, btnSwitchCamera, camera, groupPreview, imgPreview);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
