package id.belvotra.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import id.belvotra.ui.R
import app.prefs.AppUtils

/**
 * Base Class of Activity
 * handling:
 * - component ViewBinding
 * - dependency injection
 * - activity life cycle
 */
abstract class BaseActivity<T: ViewBinding> : AppCompatActivity() {
    private lateinit var _binding: T

    /**
     * Activity Life Cycle ===============================================================
     */

    /**
     * Dependency Injection
     * Take precedence before super.onCreate is run
     */
    open fun setupDependencyInjection() {}

    /**
     * View Binding ready to use after this process done
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate, so nothing here may touch views or binding; neither exists
        // yet.
        setupDependencyInjection()

        super.onCreate(savedInstanceState)

        // When this returns false the layout is never inflated and _binding stays unset, so
        // reading binding afterwards throws UninitializedPropertyAccessException.
        if (checkAndSetupNavigationData()) {
            // _binding must be assigned first because setContentView reads it through binding;
            // setup then runs as view, listeners, data.
            _binding = getLayoutBinding()
            setContentView(binding.root)
            setupView(savedInstanceState)
            setupListener()
            setupData()
        } else {
            // The toast text is the page-load failure string followed by " - E1".
            AppUtils.showShortToast(this, getString(R.string.ui_fail_to_load_page) + " - " + ACTIVITY_ERROR_CODE___NAVIGATION)
            finish()
        }
    }

    abstract fun getLayoutBinding(): T

    abstract fun setupView(savedInstanceState: Bundle?)

    abstract fun setupListener()

    abstract fun setupData()

    open fun checkAndSetupNavigationData() : Boolean = true

    /**
     * View Binding Helper ============================================================
     */

    val binding: T
        get() = _binding

    /** The binding as the type that getLayoutBinding built. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedBinding")
    fun <B : ViewBinding> getBinding(): B = binding as B

    companion object {
        private const val ACTIVITY_ERROR_CODE___NAVIGATION = "E1"
        const val ACTIVITY_NAME = "ACTIVITY_NAME"
    }

}
