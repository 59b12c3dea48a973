package app.ui.support

// Library copies moved out of InAppMessagingHelper.kt, unchanged: the optimizer merged Firebase
// In-App Messaging / Firestore callback forwarders into the app's analytics helper. Nothing in the
// app creates this class; the served libraries provide these callbacks. Kept out of the build.

import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.Listener
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/** Forwards Firebase callbacks to the matching library handlers. */
class InAppMessagingHelperLibraryCopies : Listener<String>, Action, Consumer<FetchEligibleCampaignsResponse> {

    /** Handles the fetched eligible campaigns. */
    override fun accept(response: FetchEligibleCampaignsResponse) {
        // Each callback only forwards its argument to the library, and no state is kept here.
        InAppMessageStreamManager.g(response)
    }

    override fun onValue(value: String) {
        FirestoreClient.l(value)
    }

    /**
     * Completion of the stream is forwarded unchanged.
     */
    override fun run() {
        InAppMessageStreamManager.D()
    }
}
