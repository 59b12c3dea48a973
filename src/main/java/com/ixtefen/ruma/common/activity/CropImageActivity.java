/*
 * Screen that hosts a crop fragment. Callers launch it for a result with request code 1000 and
 * pass the image under "PARAM_IMAGE". onCreate configures the fragment from that launching intent.
 * When the fragment reports a finished crop, the resulting Uri is returned under
 * "PARAM_SELECTED_AVATAR" with RESULT_OK. The launch helpers start the CropImageActivity_
 * subclass, whose done menu item calls setupShadow to begin the crop.
 */
package com.ixtefen.ruma.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.android.crop.CropImageFragment;
import com.ixtefen.android.gallery.ImageInfo;
import com.ixtefen.ruma.common.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.FrameworkConfig;
import com.ixtefen.ruma.widget.RTToolbar;

public class CropImageActivity extends BaseActionActivity {

    private CropImageFragment cropFragment;

    public static void startCropImage(Activity activity, ImageInfo imageInfo) {
        // On a null image the method returns at once, so no activity starts and the caller never
        // gets a result for request code 1000.
        if (imageInfo == null) {
            return;
        }
        Intent intent;
        intent = new Intent(activity, CropImageActivity_.class);
        intent.putExtra("PARAM_IMAGE", imageInfo);
        activity.startActivityForResult(intent, 1000);
    }

    public static void startCropImageWithUri(Activity activity, Uri uri) {
        // Wraps the Uri in an ImageInfo with 0 as the second argument, then goes through the same
        // null check and launch as startCropImage.
        ImageInfo info = new ImageInfo(uri, 0);
        CropImageActivity.startCropImage(activity, info);
    }

    public static void startCropImageWithCrop(Activity activity, ImageInfo imageInfo, int heightX) {
        if (imageInfo == null) {
            return;
        }
        Intent intent = new Intent(activity, CropImageActivity_.class);
        intent.putExtra("PARAM_IMAGE", imageInfo);
        // The launch is the same as startCropImage plus the "PARAM_CROP" extra; onCreate hands the
        // whole intent to the fragment's setupFromIntent.
        intent.putExtra("PARAM_CROP", heightX);
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * On completion the screen finishes, so the caller receives request code 1000 in
     * onActivityResult with the cropped image Uri in the result intent.
     */
    private CropImageFragment.CropCallback cropCallback = new CropImageFragment.CropCallback() {

        @Override
        public void onCropComplete(Uri uri) {
            Intent intent = new Intent();
            intent.putExtra("PARAM_SELECTED_AVATAR", uri);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is looked up by id, so the layout holding R.id.fragment_crop_image must
        // already be set by the time super.onCreate returns; a missing fragment would fail on the
        // next line.
        cropFragment = (CropImageFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_crop_image);
        cropFragment.setCropStyle(FrameworkConfig.cropStyle);
        cropFragment.setupFromIntent(getIntent());
        cropFragment.setCropCallback(cropCallback);
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_crop_image, null);
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_edit);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts the crop; the outcome comes back through cropCallback rather than as a return value.
     */
    protected void setupShadow() {
        cropFragment.crop();
    }
}
