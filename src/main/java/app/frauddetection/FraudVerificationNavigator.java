/*
 * Single-method callback that receives a VerifyDataFragment to open.
 */
package app.frauddetection;

import id.belvotra.frauddetection.page.VerifyDataFragment;

public interface FraudVerificationNavigator {
    void open(VerifyDataFragment fragment);
}
