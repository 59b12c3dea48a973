/*
 * A screen that shows an error-state layout whose only wired action is the CTA button, which
 * closes the activity; it loads no data and sets up no other listeners.
 */
package id.belvotra.ui.page

import android.os.Bundle
import androidx.annotation.Keep
import app.binding6.ErrorStateBinding
import id.belvotra.ui.R
import id.belvotra.ui.base.BaseActivity

/**
 * Keep stops shrinking tools from removing or renaming this class.
 */
@Keep
class ServiceNoLongerExistActivity : BaseActivity<ErrorStateBinding>() {

    override fun setupDependencyInjection() {

    }

    override fun setupData() {
        // do nothing
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.ctaButton.setOnClickListener { finish() }
    }

    override fun setupListener() {
        // do nothing
    }

    override fun getLayoutBinding(): ErrorStateBinding {
        // The layout is inflated with no parent, so its root layout params are ignored at this
        // step.
        return ErrorStateBinding.bind(layoutInflater.inflate(R.layout.activity_service_no_longer_exist, null, false))
    }
}
