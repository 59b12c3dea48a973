/*
 * Plain holder that carries a reference to one VoucherRepositoryImpl instance.
 */
package app.voucher.di;

public final class VoucherRepositoryHolder {
    public final VoucherRepositoryImpl component;

    public VoucherRepositoryHolder(VoucherRepositoryImpl component) {
        this.component = component;
    }
}
