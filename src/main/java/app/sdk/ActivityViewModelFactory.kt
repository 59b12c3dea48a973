/*
 * Supplies view models for an SDK activity by passing creation, with extras, to createViewModel.
 */
package app.sdk

import android.support.v4.media.session.BlendLogAndViewModelHelpers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import id.belvotra.mapansdk.main.BelvotraSdkActivity

internal class ActivityViewModelFactory(private val activity: BelvotraSdkActivity) : ViewModelProvider.Factory {

    /**
     * The interface's default create throws, so this method ends in an exception, and the final
     * throw only satisfies the non-null return type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // createViewModel() never returns normally
        super.create(modelClass)
        throw NullPointerException()
    }

    /**
     * Creation is delegated to BlendLogAndViewModelHelpers.createViewModel, passing this factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return BlendLogAndViewModelHelpers.createViewModel(this, modelClass, extras)
    }
}
