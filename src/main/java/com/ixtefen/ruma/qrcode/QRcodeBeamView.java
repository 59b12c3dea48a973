/*
 * Draws a half-transparent scan-beam bitmap inside the scanner's frame rectangle and moves it up
 * and down by redrawing it at a new vertical offset. Each onDraw paints the beam at beamY and
 * posts a 10 ms Runnable. That Runnable steps beamY by 8 pixels toward the current bound, flips
 * direction at topBound or bottomBound, and invalidates the frame, which leads to the next onDraw.
 * setScannerControl must be called before the first draw, because onDraw reads the frame from
 * scannerControl.
 */
package com.ixtefen.ruma.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.util.Dimens;
import com.google.zxing.BBQRScannerControl;

public class QRcodeBeamView extends View {

	/**
	 * Source of the frame rectangle; it stays null until setScannerControl is called.
	 */
	private BBQRScannerControl scannerControl;

	public void setScannerControl(BBQRScannerControl scannerControl) {
		this.scannerControl = scannerControl;
	}

	private int beamX;
	private int beamY;
	private int topBound;
	private int bottomBound;
	private boolean movingDown = true;
	private final Bitmap beamBitmap;

	public QRcodeBeamView(Context context) {
		super(context);
		beamBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.rumatalk_qr_code_scan_beam);
	}

	public QRcodeBeamView(Context context, AttributeSet attr) {
		super(context, attr);
		beamBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.rumatalk_qr_code_scan_beam);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// instead of moving beam bitmap, we are going to draw
		// the same beam bitmap at different top and different y-offset
		final Rect frame = scannerControl.c.e();
		if (frame != null) {
			// Both bounds still at 0 means they have not been set, so they are computed once, on
			// the first draw that has a frame.
			if (topBound == 0 && bottomBound == 0) {
				// Centers the beam on the screen width: a 1080-pixel screen and a 600-pixel bitmap
				// give beamX = 240.
				beamX = (Dimens.screenWidth - beamBitmap.getWidth()) / 2;

				// The beam travels over a finder-sized span centered on the frame, inset by 10
				// pixels at each end.
				topBound = (int) (frame.centerY() - getResources()
						.getDimension(R.dimen.qr_code_finder_size) / 2) + 10;
				bottomBound = (int) (frame.centerY() + getResources()
						.getDimension(R.dimen.qr_code_finder_size) / 2) - 10;
				beamY = topBound;
			}

			final Paint paint = new Paint();
			paint.setAlpha(128);
			canvas.drawBitmap(beamBitmap, beamX, beamY, paint);

			// send a delayed message, instead of loop, to trigger next level of
			// moving
			postDelayed(new Runnable() {
				@Override
				public void run() {
					if (movingDown) {
						beamY += 8;
						if (beamY > bottomBound) {
							beamY = bottomBound;
							movingDown = false;
						}
					} else {
						beamY -= 8;
						if (beamY < topBound) {
							beamY = topBound;
							movingDown = true;
						}
					}
					invalidate(frame);
				}
			}, 10);
		}
	}
}
