package app.callbacks

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import rxfunctions.Function
import transport.Uploader

/**
 * Library members that the optimizer merged into AsphaltMapIdleTask (a datatransport upload task
 * and a Firebase In-App Messaging stream function). The libraries provide them; kept out of the build.
 */
class AsphaltMapIdleTaskLibraryCopies(private val mapView: Any, val googleMap: Any) : Uploader.UploadTask, Function  {

    override fun call(): Any? {
        (mapView as ProductDetailModel).eventStore.recordSuccess(googleMap as Iterable<Nothing>)
        return null
    }

    override fun apply(o: Any?) = InAppMessageStreamManager.b(mapView as InAppMessageStreamManager, googleMap as String, o as CampaignProto.ThickContent)
}
