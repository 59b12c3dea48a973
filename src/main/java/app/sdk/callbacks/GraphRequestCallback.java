/*
 * Declares a callback that receives a GraphRequest on completion.
 */
package app.sdk.callbacks;

import com.facebook.GraphRequest;

public interface GraphRequestCallback {
    void onComplete(GraphRequest response);
}
