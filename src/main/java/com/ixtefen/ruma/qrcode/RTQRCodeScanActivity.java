/*
 * Scans QR codes with the camera or from a picked gallery image and acts on the decoded text. The
 * scanner listener first tries two app link forms: a path starting with "/qr/u" and one specific
 * host. For either form it opens the parsed id through Navigator and finishes. Otherwise a valid
 * URL opens in a viewer, and any other text shows a toast and calls scannerControl.b(). One Timer
 * runs the task held in timeoutTask. AutoQuitTask closes an unattended live scan after 30 s, and
 * InvalidResultTask, armed after a pick, returns the screen to live scanning. pickState is 0 for
 * live scanning and 1 after an image has been picked.
 */
package com.ixtefen.ruma.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;

import com.logging.core.Logger;
import com.ixtefen.android.gallery.AlbumCallbacks;
import com.ixtefen.android.gallery.ImageInfo;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.core.util.BitmapUtils;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.widget.RTToolbar;
import com.google.zxing.BBQRScannerControl;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class RTQRCodeScanActivity extends BaseActionActivity {

    /**
     * Delay before AutoQuitTask may close the screen.
     */
    static private int SCAN_TIMEOUT_MS = 30000;
    /**
     * Delay after a pick before InvalidResultTask reports the image as invalid.
     */
    static private int INVALID_RESET_MS = 5000;

    BBQRScannerControl scannerControl;

    QRcodeBeamView beamView;

	private int pickState = 0;

    private Uri pickedImageUri = null;

    /**
     * Cleared when a result arrives or a pick is pending, so a waiting AutoQuitTask does nothing;
     * only scheduleTimeout sets it again.
     */
    private boolean isScanning = true;

    private TimerTask timeoutTask = null;
    /**
     * One Timer serves the activity's whole lifetime. After onDestroy cancels it, schedule throws
     * IllegalStateException, which InvalidResultTask catches.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scannerControl.setScannerListener(new com.google.zxing.a_2() {

            @Override
            public void a(Result result, String resultStr) {
                Logger.info("result=" + resultStr);

                // Cleared before the text is examined, and it stays false even when the result
                // ends in a toast, until scheduleTimeout runs again.
                isScanning = false;

                try {
                    Uri uri = Uri.parse(resultStr);
                    if (uri != null) {
                        // A user code: the id comes from the path and must be positive to
                        // navigate. A zero or negative id falls through to the host check.
                        if (uri.getPath().startsWith("/qr/u")) {
                            long uid = QrCodeParser.parsePathId(uri);
                            if (uid > 0) {
                                Navigator.groupNavigator.open(RTQRCodeScanActivity.this, uid, 0, 4);
                                RTQRCodeScanActivity.this.finish();
                                return;
                            }
                        }

                        // A code on this host: as above, only a positive id navigates, using the
                        // same Navigator arguments.
                        if ("code.app.example".equals(uri.getHost())) {
                            long gid = QrCodeParser.parseHostId(uri);
                            if (gid > 0) {
                                Navigator.groupNavigator.open(RTQRCodeScanActivity.this, gid, 0, 4);
                                RTQRCodeScanActivity.this.finish();
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse failures, such as a null path reaching startsWith, are logged, and the
                    // text is then handled as a plain URL or rejected.
                    Logger.error(e);
                }

                // Fallback for text that is not an app code: a valid URL goes to an ACTION_VIEW
                // intent, and anything else gets the not-found toast.
                if (URLUtil.isValidUrl(resultStr)) {
                    RTQRCodeScanActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resultStr)));
                    RTQRCodeScanActivity.this.finish();
                } else {
                    RTQRCodeScanActivity.this.showToast(R.string.rt_qr_code_not_found);
                    scannerControl.b();
                }

            }

        });

        setupScanner();

        // onResume usually follows and calls scheduleTimeout, which cancels this task before
        // arming a new one.
        timeoutTask = new AutoQuitTask();
        timer.schedule(timeoutTask, SCAN_TIMEOUT_MS);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // pickState is passed to scannerControl.a on each resume, and the beam view receives the
        // control here.
        scannerControl.a(pickState);
        beamView.setScannerControl(scannerControl);

        // After returning from the gallery, pickState is 1, so the invalid-result reset is armed
        // instead of the quit timer.
        if (pickState == 0) {
            scheduleTimeout();
        } else {
            scheduleInvalidReset();
        }
    }

    /**
     * Restarts live scanning: sets isScanning, cancels any pending task and arms a fresh 30 s
     * AutoQuitTask. A cancelled TimerTask cannot be scheduled again, so a new one is created each
     * time.
     */
    private void scheduleTimeout() {
        isScanning = true;
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        timeoutTask = new AutoQuitTask();
        timer.schedule(timeoutTask, SCAN_TIMEOUT_MS);
    }

    private void scheduleInvalidReset() {
        // isScanning is set false so an AutoQuitTask that still fires returns early;
        // InvalidResultTask runs after 5 s.
        isScanning = false;
        timeoutTask = new InvalidResultTask();
        timer.schedule(timeoutTask, INVALID_RESET_MS);
    }


    @Override
    protected void onPause() {
        super.onPause();
        scannerControl.a();
        // Cancels the pending task so nothing fires while paused; onResume arms a new one.
        timeoutTask.cancel();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_qr_code_scan, null);
    }

    protected void setupShadow() {
        // Opens the own-code screen through RTQRCodeActivity_'s intent builder.
        RTQRCodeActivity_.createIntentBuilder(this).start();
    }

	@Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_qr_code);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

	protected void pickPhoto() {
		// The subclass's onActivityResult sends results with request code 1001 to onPhotoPicked.
		AlbumCallbacks.GalleryLauncher.launch(this, getString(R.string.rt_done), 1);
	}

	void onPhotoPicked(int resultCode, Intent resultIntent) {
		if (resultCode == RESULT_OK) {
			// Only the first selected image is used. pickState 1 makes the next onResume arm the
			// invalid-result reset, while a cancelled pick sets 0 so live scanning resumes.
			ArrayList<ImageInfo> imageInfoList = resultIntent.getParcelableArrayListExtra("PARAM_SELECTED_LIST");
			pickedImageUri = imageInfoList.get(0).getUri();
	        pickState = 1;
            showLoading();
        } else {
            pickState = 0;
        }
	}

 	/**
 	 * Registers a provider that returns pickedImageUri, which is null until a photo is picked, and
 	 * then builds the window corners.
 	 */
 	void setupScanner() {
        scannerControl.setScannerProvider(new com.google.zxing.b_2() {
			@Override
            public Uri a() {
                return pickedImageUri;
			}
        });

        // the four corners of the scan window are made from one quarter image
        Bitmap cornerA = BitmapFactory.decodeResource(getResources(),
                R.drawable.rumatalk_qr_scan_window_quart);
        // B mirrors A left to right, C mirrors A top to bottom, and D mirrors both.
        Bitmap cornerB = BitmapUtils.flipHorizontally(cornerA);
        Bitmap cornerC = BitmapUtils.flipVertically(cornerA);
        Bitmap cornerD = BitmapUtils.flipHorizontally(cornerC);
        scannerControl.a(new BitmapDrawable(getResources(), cornerA),
                new BitmapDrawable(getResources(), cornerB),
                new BitmapDrawable(getResources(), cornerC),
                new BitmapDrawable(getResources(), cornerD));
    }

	@Override
	protected void onDestroy() {
        super.onDestroy();
		hideLoading();
        // Stops the Timer; any later schedule call throws IllegalStateException.
        timer.cancel();
	}

	/**
	 * Runs on the Timer thread. It hides the loading view through scannerControl.post, shows the
	 * invalid toast, and 2 s later sets pickState back to 0 and arms a new timeout.
	 */
	class InvalidResultTask extends TimerTask {

        @Override
        public void run() {
            scannerControl.post(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                }
            });
            showToast(R.string.rt_qr_invalid);
            scannerControl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pickState = 0;
                    try {
                        scheduleTimeout();
                    } catch (IllegalStateException e) {
                        // The Timer was cancelled in onDestroy.
                        Logger.error(e);
                    }
                }
            }, 2000);
        }
    }

    class AutoQuitTask extends TimerTask {

        @Override
        public void run() {
            // Skips finishing when a picked image is in play or a result has arrived, so only an
            // unattended live scan closes the screen.
            if (pickState != 0 || !isScanning) {
                return;
            }
            Logger.info("time out will auto quit");
            finish();
        }

    }
}
