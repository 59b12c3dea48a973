// Stand-in for the BBQRScannerControl camera scanner view (no registry serves it). There is no
// camera here, so the live mode shows an empty scan window; a picked image (mode 1) is decoded
// with the served ZXing core and its text goes to the scanner listener.
package com.google.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

public class BBQRScannerControl extends FrameLayout {

    /** The scan window: e() gives its frame, centred in this view. */
    public final ScanFrame c = new ScanFrame();

    private a_2 listener;
    private b_2 provider;
    private Drawable[] corners;
    private boolean scanning;

    public BBQRScannerControl(Context context) {
        this(context, null);
    }

    public BBQRScannerControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setScannerListener(a_2 listener) {
        this.listener = listener;
    }

    public void setScannerProvider(b_2 provider) {
        this.provider = provider;
    }

    /** The four corner images of the scan window: top left, top right, bottom left, bottom right. */
    public void a(Drawable topLeft, Drawable topRight, Drawable bottomLeft, Drawable bottomRight) {
        corners = new Drawable[]{topLeft, topRight, bottomLeft, bottomRight};
        invalidate();
    }

    /** Starts scanning: mode 0 is the camera, mode 1 the image the provider gives. */
    public void a(int mode) {
        scanning = true;
        if (mode == 1 && provider != null && provider.a() != null) {
            decode(provider.a());
        }
    }

    /** Stops scanning. */
    public void a() {
        scanning = false;
    }

    /** Scans again after a result. */
    public void b() {
        scanning = true;
    }

    private void decode(Uri uri) {
        try (InputStream input = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) return;
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            if (scanning && listener != null) {
                scanning = false;
                listener.a(result, result.getText());
            }
        } catch (Exception notFound) {
            // No code in the image: the activity's invalid-result timer reports it.
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = c.e();
        if (corners == null || frame == null) return;
        for (int i = 0; i < 4; i++) {
            Drawable corner = corners[i];
            int w = corner.getIntrinsicWidth();
            int h = corner.getIntrinsicHeight();
            int left = i % 2 == 0 ? frame.left : frame.right - w;
            int top = i < 2 ? frame.top : frame.bottom - h;
            corner.setBounds(left, top, left + w, top + h);
            corner.draw(canvas);
        }
    }

    public final class ScanFrame {
        public Rect e() {
            int size = Math.min(getWidth(), getHeight()) * 2 / 3;
            if (size <= 0) return null;
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            return new Rect(left, top, left + size, top + size);
        }
    }
}
