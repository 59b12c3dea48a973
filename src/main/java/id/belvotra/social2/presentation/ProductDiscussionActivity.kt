/*
 * Shows a product's discussion screen. setupView reads the sku, image URL and name from the intent
 * extras, puts a ProductDiscussionListFragment for that sku into flContent, and makes the create
 * button launch CreateDiscussionActivity. When that activity returns, with any result, the list
 * fragment is replaced by a new one, so the list is rebuilt. The three lateinit fields are set
 * only in setupView, so the click handler and the result callback rely on setupView having run
 * first.
 */
package id.belvotra.social2.presentation

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.social.binding.DiscussionCreateBinding
import id.belvotra.social2.R
import id.belvotra.social2.presentation.createpost.CreateDiscussionActivity
import app.prefs.AppUtils
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

class ProductDiscussionActivity : BaseActivity<DiscussionCreateBinding>() {
    /**
     * Empty when the SKU extra is missing, because setupView falls back with orEmpty.
     */
    private lateinit var sku: String
    private lateinit var productImageUrl: String
    private lateinit var productName: String

    /**
     * Registered as a property initializer, since the activity result API needs registration
     * before the activity starts. The callback ignores the returned ActivityResult.
     */
    private val createDiscussionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        addDiscussionListFragment()
    }

    private fun addDiscussionListFragment() {
        supportFragmentManager.beginTransaction().apply {
            // replace, not add, means each call, including the one after a create, leaves a single
            // list fragment in flContent.
            replace(
                binding.flContent.id,
                ProductDiscussionListFragment.newInstance(
                    listener = null,
                    sku = this@ProductDiscussionActivity.sku,
                    viewingState = ProductDiscussionListFragment.ViewingState.Default()
                )
            )
        }.commit()
    }

    override fun getLayoutBinding(): DiscussionCreateBinding =
        DiscussionCreateBinding.bind(
            layoutInflater.inflate(R.layout.social2_product_discussion_activity, null, false)
        )

    override fun setupView(state: Bundle?) {
        AppUtils.setupToolbar(binding.toolbar, this, getString(R.string.social2_title_product_discussion))
        // Each missing extra becomes an empty string rather than null, so the lateinit fields are
        // always set.
        sku = intent.getStringExtra(SKU).orEmpty()
        productImageUrl = intent.getStringExtra(PRODUCT_IMAGE_URL).orEmpty()
        productName = intent.getStringExtra(PRODUCT_NAME).orEmpty()
        addDiscussionListFragment()
        binding.btnCreate.setOnClickListener(
            DebouncedClickListener(
                durationInMillis = 600L,
                block = {
                    createDiscussionLauncher.launch(
                        CreateDiscussionActivity.createIntent(
                            context = this,
                            productImage = productImageUrl,
                            productName = productName,
                            skuCode = sku,
                            source = "Discussion Page"
                        )
                    )
                }
            )
        )
    }

    /**
     * Empty because all setup happens in setupView.
     */
    override fun setupData() = Unit

    override fun setupListener() = Unit

    companion object {
        /**
         * Extra keys shared by newInstance and setupView.
         */
        const val SKU = "SKU"
        const val PRODUCT_IMAGE_URL = "PRODUCT_IMAGE_URL"
        const val PRODUCT_NAME = "PRODUCT_NAME"

        /** The product's discussion screen, with the extras that setupView reads. */
        fun newInstance(context: Context, sku: String, productImageUrl: String, productName: String): Intent =
            Intent(context, ProductDiscussionActivity::class.java)
                .putExtra(SKU, sku)
                .putExtra(PRODUCT_IMAGE_URL, productImageUrl)
                .putExtra(PRODUCT_NAME, productName)
    }
}
