package app.callbacks

import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import rxfunctions.Predicate
import app.callbacks2.EventStore
import transport.Uploader

/**
 * Library members that the optimizer merged into PermissionAndTabHandler (a datatransport upload
 * task and Firebase In-App Messaging predicates). The libraries provide them; kept out of the build.
 */
class PermissionAndTabHandlerLibraryCopies(private val target: Any, private val kind: Int) : Uploader.UploadTask, Predicate {

    override fun call() = (target as EventStore).cleanUp()

    /**
     * kind 1 passes a FetchEligibleCampaignsResponse to CampaignCacheClient; any other kind treats
     * target as InAppMessageStreamManager and o as ThickContent.
     */
    override fun test(o: Any?) = when (kind) {
        1 -> CampaignCacheClient.c(target as CampaignCacheClient, o as FetchEligibleCampaignsResponse)
        else -> InAppMessageStreamManager.a(target as InAppMessageStreamManager, o as CampaignProto.ThickContent)
    }
}
