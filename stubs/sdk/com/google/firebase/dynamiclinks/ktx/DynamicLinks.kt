// Stand-in for firebase-dynamic-links-ktx (not served here): the one Kotlin entry point the app
// uses. The served firebase-dynamic-links hands each lookup to Google Play services, a host that
// is not rebuilt here, so the accessor gives a plain stand-in for that lookup: a link on one of the
// app's link hosts is resolved from itself (a long link's `link` parameter, else the URL), and
// any other link resolves to none, as the service answers.
package com.google.firebase.dynamiclinks.ktx

import android.content.Intent
import android.net.Uri
import app.support.AppUtils
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = LinkLookup

private object LinkLookup : FirebaseDynamicLinks() {
    override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> =
        intent.data?.let { getDynamicLink(it) } ?: Tasks.forResult(null)

    override fun getDynamicLink(uri: Uri): Task<PendingDynamicLinkData> {
        val url = uri.toString()
        if (AppUtils.dynamicLinkHosts.none { url.startsWith(it) }) return Tasks.forResult(null)
        return Tasks.forResult(Resolved(uri.getQueryParameter("link") ?: url))
    }

    override fun createDynamicLink(): DynamicLink.Builder =
        throw UnsupportedOperationException("Building links needs Google Play services")
}

private class Resolved(link: String) : PendingDynamicLinkData(link, 0, System.currentTimeMillis(), null)
