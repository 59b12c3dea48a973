package review

import androidx.fragment.app.FragmentActivity

/**
 * Asks the store's in-app review for a rating over [activity]; the group registration completed
 * page calls it once its view is started.
 */
interface ShowGooglePlayCoreReviewUseCase {
    suspend fun show(activity: FragmentActivity)
}
