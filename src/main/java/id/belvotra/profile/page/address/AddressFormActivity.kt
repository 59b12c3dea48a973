/*
 * Hosts the address form screen. It reads the address type and optional domicile and delivery
 * address data from the launching intent, sets the toolbar title from the type, and passes all
 * three to an AddressFormFragment through its arguments. The fragment is added under a fixed tag
 * only on a fresh start, so the toolbar's save action can find it again by that tag and open the
 * fragment's own confirmation dialog. Pressing back opens this activity's exit confirmation dialog
 * instead of closing directly.
 */
package id.belvotra.profile.page.address

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.binding5.AddressFormBinding
import app.dialog.BelvotraAlertDialog as ActionAlertDialog
import id.belvotra.profile.R
import id.belvotra.profile.models.address.CasAddressUIModel
import id.belvotra.profile.util.address.AddressType
import id.belvotra.ui.R.drawable
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.appbar.MsCompoundToolbar

class AddressFormActivity : BaseActivity<ViewBinding>() {

    /**
     * Built lazily on first access; setupView sets its texts and buttons, and onBackPressed shows
     * it.
     */
    internal val confirmationDialog: ActionAlertDialog by lazy {
        ActionAlertDialog.create(
            this,
            false
        )
    }

    /**
     * Null when the extra is absent or not an AddressType; the title is then left unset and null
     * is forwarded to the fragment.
     */
    private val addressType by lazy { intent.extras?.getSerializable(EXTRA_ADDRESS_TYPE) as? AddressType }
    /**
     * Read once, lazily, and may be null; forwarded unchanged in the fragment bundle, as is the
     * delivery address below.
     */
    private val domicileAddressData by lazy { intent.extras?.getParcelable<CasAddressUIModel>(
        EXTRA_DOMICILE_ADDRESS_DATA) }
    private val deliveryAddressData by lazy { intent.extras?.getParcelable<CasAddressUIModel>(
        EXTRA_DELIVERY_ADDRESS_DATA) }

    companion object {
        const val EXTRA_ADDRESS_TYPE = "EXTRA_ADDRESS_TYPE"
        const val EXTRA_DOMICILE_ADDRESS_DATA = "EXTRA_DOMICILE_ADDRESS_DATA"
        const val EXTRA_DELIVERY_ADDRESS_DATA = "EXTRA_DELIVERY_ADDRESS_DATA"
        /**
         * Argument keys the fragment receives; they differ from the intent extra keys above.
         */
        private const val ARGS_ADDRESS_TYPE = "ARGS_ADDRESS_TYPE"
        private const val ARGS_DOMICILE_ADDRESS = "ARGS_DOMICILE_ADDRESS"
        private const val ARGS_DELIVERY_ADDRESS = "ARGS_DELIVERY_ADDRESS"
        private const val TAG_ADDRESS_FORM_FRAGMENT = "TAG_ADDRESS_FORM_FRAGMENT"
    }

    override fun getLayoutBinding(): ViewBinding {
        return AddressFormBinding.bind(layoutInflater.inflate(R.layout.activity_address_form, null, false))
    }

    /**
     * Back does not finish the activity itself; only the dialog's negative button does.
     */
    override fun onBackPressed() {
        confirmationDialog.showDialog()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        (binding as AddressFormBinding).apply {
            toolbar.setNavigationIconRes(drawable.ic_action_arrow_back_text)

            when(addressType) {
                AddressType.DOMICILE_ADDRESS -> toolbar.setToolbarTitle(getString(R.string.domicile_address_title))
                AddressType.DELIVERY_ADDRESS -> toolbar.setToolbarTitle(getString(R.string.delivery_address_title))
                null -> {}
            }
            // The navigation icon closes the screen right away, without the confirmation shown on
            // back.
            toolbar.setNavigationClickListener {
                finish()
            }
            // Looks the fragment up by tag rather than using the local instance, because after
            // recreation the restored fragment is the live one; if none is found, nothing happens.
            toolbar.setActionText(getString(R.string.save)) {
                val addressFormFragment = supportFragmentManager
                    .findFragmentByTag(TAG_ADDRESS_FORM_FRAGMENT) as? AddressFormFragment
                addressFormFragment?.confirmationDialog?.showDialog()
            }
            toolbar.setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            toolbar.setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            toolbar.attachToActivity(null)
        }

        // bundleOf accepts null values, so absent addresses or type reach the fragment as null.
        val bundle = bundleOf(
            ARGS_ADDRESS_TYPE to addressType,
            ARGS_DOMICILE_ADDRESS to domicileAddressData,
            ARGS_DELIVERY_ADDRESS to deliveryAddressData
        )
        val fragment = AddressFormFragment().apply {
            arguments = bundle
        }
        // Skipped after recreation, since the fragment manager restores the earlier fragment;
        // adding again would place a second one under the same tag.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.addressFormContainer, fragment, TAG_ADDRESS_FORM_FRAGMENT)
                .commit()
        }

        confirmationDialog.apply {
            hideImage()
            setTitleText(getString(R.string.profile_header_close_confirmation_dialog))
            setSubtitle(getString(R.string.address_subheader_close_confirmation_dialog))
            setActionText(getString(R.string.address_text_fill_address))
            // Dismissing only closes the dialog, leaving the user on the form.
            setActionClickListener {
                dismiss()
                // Continue Fill Address
            }
            setNegativeText(getString(R.string.profile_text_exit_page))
            setNegativeClickListener {
                finish()
            }
        }
    }

    /** Shows or hides the toolbar while the form reports its state. */
    fun setToolbarVisibility(visibility: MsCompoundToolbar.ToolbarVisibility) {
        (binding as AddressFormBinding).toolbar.setToolbarVisibility(visibility)
    }

    /**
     * No listeners or data loading here; all toolbar and dialog wiring happens in setupView.
     */
    override fun setupListener() {}

    override fun setupData() {}
}
