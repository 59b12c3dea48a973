package garvero.review

import app.paging.listing.Listing
import l.a_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class ReviewCallback: OnCompleteListener<Any>, a_2<Any?, Any?> {
    override fun apply(arg: Any?): Any? {
        // Throws ClassCastException when arg is not a Listing.
        return (arg as Listing<*>).pagedList
    }

    override fun onComplete(task: Task<Any>) {
    }
}
