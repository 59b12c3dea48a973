/*
 * Gives voucher screens a VoucherRepositoryImpl built on first access from the voucher API and
 * analytics components that AppUtils obtains for this activity.
 */
package id.belvotra.voucher.presentation.base

import androidx.viewbinding.ViewBinding as LayoutBinding
import app.voucher.di.VoucherRepositoryImpl
import id.belvotra.ui.base.BaseActivity
import app.util4.AppUtils

abstract class BaseVoucherActivity<T: LayoutBinding>: BaseActivity<T>() {

    protected val voucherComponent: VoucherRepositoryImpl by lazy {
        val voucherDataComponent = AppUtils.getVoucherApiComponent(this)
        val analyticsComponent = AppUtils.getAnalyticsComponent(this)
        VoucherRepositoryImpl(
            voucherDataComponent,
            analyticsComponent
        )
    }
}
