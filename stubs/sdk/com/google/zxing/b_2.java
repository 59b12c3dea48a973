// Stand-in for BBQRScannerControl's image provider (no registry serves the scanner): gives the
// URI of the picked image to decode.
package com.google.zxing;

import android.net.Uri;

public interface b_2 {
    Uri a();
}
