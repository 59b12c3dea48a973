/*
 * Wraps AndroidX Activity Result permission requests for an activity or a fragment. bindActivity
 * or bindFragment registers two launchers: one for a single permission and one for several. Their
 * result lambdas read the callback fields only when a result arrives. Each request method
 * therefore first stores its callbacks and permission list, then answers at once from the current
 * grant state, calls the rationale callback, or launches a request. A bind call must come first,
 * because until then both launchers are null and the safe-call launch does nothing. All requests
 * share one set of fields, so a later request replaces the callbacks of an earlier one still
 * waiting.
 */
package id.belvotra.toolkit.helper.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Helper untuk menyederhanakan proses meminta izin runtime (Runtime Permissions).
 * Mendukung request izin dari Fragment maupun Activity dengan menggunakan ActivityResultLauncher.
 */
class PermissionHelperImpl: PermissionRequester {

    /**
     * Null until a bind method runs, and replaced on every bind.
     */
    private var singlePermissionLauncher: ActivityResultLauncher<String>? = null
    private var multiplePermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    private var permissions: List<String> = emptyList()
    /**
     * Called by the single-permission launcher's result lambda with whatever value is stored when
     * the result arrives. The multi-permission launcher never calls it.
     */
    internal var onGranted: () -> Unit = {}
    internal var onDenied: () -> Unit = {}
    private var onRequestMultiplePermissionsCallback: (Map<String, Boolean>) -> Unit = {}

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is STARTED, so
     * binding belongs early in its lifecycle, such as onCreate.
     */
    override fun bindFragment(fragment: Fragment) {
        singlePermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) onGranted.invoke() else onDenied.invoke()
        }

        multiplePermissionsLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            onRequestMultiplePermissionsCallback.invoke(result)
        }
    }

    override fun bindActivity(activity: AppCompatActivity) {
        singlePermissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) onGranted.invoke() else onDenied.invoke()
        }

        multiplePermissionsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            onRequestMultiplePermissionsCallback.invoke(result)
        }
    }

    override fun requestSinglePermissionInFragment(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onShouldShowRationale: () -> Unit
    ) {
        // requireActivity throws if the fragment is detached, and the cast fails if the host is
        // not an AppCompatActivity. The request always uses READ_EXTERNAL_STORAGE as its
        // permission.
        val activity = fragment.requireActivity() as AppCompatActivity
        requestSinglePermissionInActivity(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            onGranted,
            onDenied,
            onShouldShowRationale
        )
    }

    override fun requestPermissionsInFragment(
        fragment: Fragment,
        permissions: List<String>,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onShouldShowRationale: () -> Unit,
        onRequestMultiplePermissionsCallback: (Map<String, Boolean>) -> Unit
    ) {
        this.permissions        = permissions
        this.onGranted          = onGranted
        this.onDenied           = onDenied
        this.onRequestMultiplePermissionsCallback = onRequestMultiplePermissionsCallback

        val context = fragment.requireContext()
        // Jumlahnya 0 hanya jika semua izin sudah diberikan
        val permissionStatus = this.permissions.sumOf { permission ->
            ContextCompat.checkSelfPermission(context, permission)
        }

        when {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1. For three permissions with one
            // denied, the sum is 0 + -1 + 0 = -1. An empty list sums to 0 and goes straight to
            // onGranted.
            permissionStatus == PackageManager.PERMISSION_GRANTED -> {
                onGranted.invoke()
            }
            // A non-zero sum means at least one check returned DENIED, so a permission name is
            // found here. Only that first denied permission decides whether the rationale callback
            // runs.
            fragment.shouldShowRequestPermissionRationale(findFirstDeniedPermission(fragment.requireContext())) -> {
                onShouldShowRationale.invoke()
            }
            else -> {
                // The result comes back only through onRequestMultiplePermissionsCallback, as a
                // map from permission name to a granted flag. onGranted and onDenied are not
                // called on this path.
                multiplePermissionsLauncher?.launch(this.permissions.toTypedArray())
            }
        }
    }

    override fun requestSinglePermissionInActivity(
        activity: AppCompatActivity,
        permission: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onShouldShowRationale: () -> Unit
    ) {
        this.onGranted = onGranted
        this.onDenied = onDenied

        when {
            // The branches are checked in order: an existing grant wins over the rationale, and
            // the system dialog launches only when neither applies.
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED -> {
                onGranted.invoke()
            }
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> {
                onShouldShowRationale.invoke()
            }
            else -> {
                // The user's answer arrives in the single launcher's lambda, which picks the
                // onGranted or onDenied stored just above.
                singlePermissionLauncher?.launch(permission)
            }
        }
    }

    override fun requestPermissionsInActivity(
        activity: AppCompatActivity,
        permissions: List<String>,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onShouldShowRationale: () -> Unit,
        onRequestMultiplePermissionsCallback: (Map<String, Boolean>) -> Unit
    ) {
        this.permissions = permissions
        this.onGranted = onGranted
        this.onDenied = onDenied
        this.onRequestMultiplePermissionsCallback = onRequestMultiplePermissionsCallback

        // Jumlahnya 0 hanya jika semua izin sudah diberikan
        val permissionStatus = permissions.sumOf { permission ->
            ContextCompat.checkSelfPermission(activity, permission)
        }

        when {
            permissionStatus == PackageManager.PERMISSION_GRANTED -> {
                onGranted.invoke()
            }
            // The same first-denied rule as the fragment path applies, using the activity as the
            // context.
            ActivityCompat.shouldShowRequestPermissionRationale(activity, findFirstDeniedPermission(activity)) -> {
                onShouldShowRationale.invoke()
            }
            else -> {
                multiplePermissionsLauncher?.launch(this.permissions.toTypedArray())
            }
        }
    }

    /**
     * Helper internal untuk mencari string nama izin yang pertama kali ditolak/belum diizinkan.
     * Mengembalikan string kosong jika tidak ada izin yang ditolak.
     */
    fun findFirstDeniedPermission(context: Context): String {
        // Reads the permissions field set by the latest multi-permission request, not a parameter,
        // and checks it in list order.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return permission
            }
        }
        return ""
    }

}
