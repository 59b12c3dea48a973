package com.ixtefen.android.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixtefen.android.gallery.ImageInfo;
import com.logging.core.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the image to crop (PARAM_IMAGE of the starting intent) and crops its centre to the crop
 * style's shape, or to PARAM_CROP times as wide as tall where the intent gives it. The cropped
 * image is written as a JPEG to the app's cache and handed to the CropCallback.
 */
public class CropImageFragment extends Fragment {

    /** A square crop. */
    public static final int STYLE_SQUARE = 1;

    public interface CropCallback {
        void onCropComplete(Uri uri);
    }

    private ImageView imageView;
    private Uri imageUri;
    private float aspect = 1f;
    private CropCallback cropCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        if (imageUri != null) {
            imageView.setImageURI(imageUri);
        }
        return imageView;
    }

    /** The shape of the crop (STYLE_SQUARE); PARAM_CROP of the intent overrides it. */
    public void setCropStyle(int style) {
        aspect = 1f;
    }

    public void setupFromIntent(Intent intent) {
        ImageInfo info = intent.getParcelableExtra("PARAM_IMAGE");
        imageUri = info != null ? info.getUri() : null;
        int widthPerHeight = intent.getIntExtra("PARAM_CROP", 0);
        if (widthPerHeight > 0) {
            aspect = widthPerHeight;
        }
        if (imageView != null && imageUri != null) {
            imageView.setImageURI(imageUri);
        }
    }

    public void setCropCallback(CropCallback callback) {
        this.cropCallback = callback;
    }

    /** Crops the image's centre and reports the written file; an unreadable image reports nothing. */
    public void crop() {
        if (imageUri == null || getContext() == null) {
            return;
        }
        try {
            Bitmap source;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                return;
            }
            int width = source.getWidth();
            int height = Math.round(width / aspect);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = Math.round(height * aspect);
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            File file = new File(getContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            if (cropCallback != null) {
                cropCallback.onCropComplete(Uri.fromFile(file));
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
