package com.ixtefen.ruma.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Makes the signed-in user's QR code: the server gives the user's encrypted id, which goes into the
 * profile link that the QR scanner reads (path /qr/u/...). Answers LoadQRCodeTask.ACTION_RESULT
 * with PARAM_ENCRYPTED_UID and the code's PARAM_BITMAP.
 */
public class QRCodePresenter extends BaseTask {

    public static final String ACTION_RESULT = "LoadQRCodeTask.ACTION_RESULT";
    public static final String PARAM_ENCRYPTED_UID = "PARAM_ENCRYPTED_UID";
    public static final String PARAM_BITMAP = "PARAM_BITMAP";

    /** The size of the code's image, in pixels. */
    private static final int SIZE = 512;

    public static class LoadQRCodeRequest extends BaseRequest {
        public long userId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return LoadQRCodeResponse.class;
        }
    }

    public static class LoadQRCodeResponse extends BaseResponse {
        public String encryptedUid;
        /** The link the code holds. */
        public String url;
    }

    @Override
    protected void execute() throws Exception {
        LoadQRCodeRequest request = new LoadQRCodeRequest();
        request.userId = getSession().getUserId();
        LoadQRCodeResponse response = (LoadQRCodeResponse) send(request);
        if (!response.isSuccess() || response.url == null) {
            return;
        }
        BitMatrix matrix = new QRCodeWriter().encode(response.url, BarcodeFormat.QR_CODE, SIZE, SIZE);
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        broadcast(new Intent(ACTION_RESULT).putExtra(PARAM_ENCRYPTED_UID, response.encryptedUid).putExtra(PARAM_BITMAP, bitmap));
    }
}
