package garvero.review

import app.paging.listing.Listing
import l.a_2
import p7.c_2
import p7.g_2

internal class ReviewCallback: c_2<Any>, a_2<Any?, Any?> {
    override fun apply(arg: Any?): Any? {
        // Throws ClassCastException when arg is not a Listing.
        return (arg as Listing<*>).pagedList
    }

    override fun onComplete(task: g_2<Any>) {
    }
}
