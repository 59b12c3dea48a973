/*
 * Pulls the paged list out of a Listing, and also acts as a completion listener that ignores the
 * result.
 */
package garvero.review

import app.paging.listing.Listing
import androidx.arch.core.util.Function
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class ReviewCallback: OnCompleteListener<Void>, Function<Any?, Any?> {
    /**
     * arg must be a Listing; any other value, null included, makes the cast throw.
     */
    override fun apply(arg: Any?): Any? {
        return (arg as Listing<*>).pagedList
    }

    override fun onComplete(task: Task<Void>) {
    }
}
