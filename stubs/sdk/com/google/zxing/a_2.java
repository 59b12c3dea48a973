// Stand-in for BBQRScannerControl's result listener (no registry serves the scanner): gets the
// decoded result and its text.
package com.google.zxing;

public interface a_2 {
    void a(Result result, String text);
}
