/*
 * Declares how a helper asks for runtime permissions from a fragment or an activity. Each request
 * takes callbacks for granted, denied and permanently denied, and list requests also take a
 * per-permission result map. Only the four core request methods need implementing. The
 * read-storage, single-permission and WithDefaults forms are default methods that fill in
 * arguments and forward to those four.
 */
package id.belvotra.toolkit.helper.permission

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Runtime permission requests from a fragment or an activity (PermissionHelperImpl). The
 * "WithDefaults" forms fill the callbacks a caller leaves out with the helper's no-op ones.
 */
interface PermissionRequester {
    fun bindFragment(fragment: Fragment)

    fun bindActivity(activity: AppCompatActivity)

    /**
     * Takes no permission name, unlike the activity form, so the implementation decides which
     * permission is asked for.
     */
    fun requestSinglePermissionInFragment(fragment: Fragment, onGranted: () -> Unit, onDenied: () -> Unit, onPermanentlyDenied: () -> Unit)

    fun requestPermissionsInFragment(fragment: Fragment, permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit, onPermanentlyDenied: () -> Unit, onResult: (Map<String, Boolean>) -> Unit)

    fun requestSinglePermissionInActivity(activity: AppCompatActivity, permission: String, onGranted: () -> Unit, onDenied: () -> Unit, onPermanentlyDenied: () -> Unit)

    fun requestPermissionsInActivity(activity: AppCompatActivity, permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit, onPermanentlyDenied: () -> Unit, onResult: (Map<String, Boolean>) -> Unit)

    fun requestReadStoragePermissionInActivity(activity: AppCompatActivity, onGranted: () -> Unit, onPermanentlyDenied: () -> Unit) {
        // A plain denial goes to NoOpReadStorageDenied, so the caller hears only of a grant or a
        // permanent denial.
        requestSinglePermissionInActivity(activity, "android.permission.READ_EXTERNAL_STORAGE", onGranted, NoOpReadStorageDenied, onPermanentlyDenied)
    }

    fun requestSinglePermissionWithDefaults(fragment: Fragment, onGranted: () -> Unit, onPermanentlyDenied: () -> Unit) {
        // A plain denial goes to NoOpSinglePermissionDenied; only a grant or a permanent denial
        // reaches the caller.
        requestSinglePermissionInFragment(fragment, onGranted, NoOpSinglePermissionDenied, onPermanentlyDenied)
    }

    // A callback left out is replaced by the default one.
    fun requestPermissionsInActivityWithDefaults(
        context: AppCompatActivity,
        permissions: List<String>,
        onAllPermissionsGranted: () -> Unit,
        onDenied: () -> Unit = NoOpActivityPermissionsDenied,
        onNoPermissionRequested: () -> Unit = NoOpActivityNoPermissionRequested,
        onPermissionsRequestResult: (Map<String, Boolean>) -> Unit = NoOpActivityPermissionsResult
    ) {
        // Arguments pass by position, so onNoPermissionRequested fills the onPermanentlyDenied
        // slot and onPermissionsRequestResult fills the onResult slot.
        requestPermissionsInActivity(context, permissions, onAllPermissionsGranted, onDenied, onNoPermissionRequested, onPermissionsRequestResult)
    }

    /**
     * Same defaults as the activity variant.
     */
    fun requestPermissionsInFragmentWithDefaults(
        fragment: Fragment,
        permissions: List<String>,
        onGranted: () -> Unit,
        onDenied: () -> Unit = NoOpFragmentPermissionsDenied,
        onPermanentlyDenied: () -> Unit = NoOpFragmentPermissionsPermanentlyDenied,
        onResult: (Map<String, Boolean>) -> Unit = NoOpFragmentPermissionsResult
    ) {
        requestPermissionsInFragment(fragment, permissions, onGranted, onDenied, onPermanentlyDenied, onResult)
    }

    object PermissionRequestDefaults {
        /**
         * Gives a static entry on PermissionRequestDefaults that only forwards to the given
         * helper's own WithDefaults method, so that method or the helper's override of it does the
         * work.
         */
        @JvmStatic
        fun requestPermissionsInFragmentWithDefaults(
            helper: PermissionRequester,
            fragment: Fragment,
            permissions: List<String>,
            onGranted: () -> Unit,
            onDenied: () -> Unit = NoOpFragmentPermissionsDenied,
            onPermanentlyDenied: () -> Unit = NoOpFragmentPermissionsPermanentlyDenied,
            onResult: (Map<String, Boolean>) -> Unit = NoOpFragmentPermissionsResult
        ) {
            helper.requestPermissionsInFragmentWithDefaults(fragment, permissions, onGranted, onDenied, onPermanentlyDenied, onResult)
        }
    }
}
