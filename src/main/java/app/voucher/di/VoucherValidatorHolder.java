/*
 * Wraps one VoucherRepositoryImpl reference; getValidatorHolder hands out instances tied to that
 * graph.
 */
package app.voucher.di;

public final class VoucherValidatorHolder {
    public final VoucherRepositoryImpl component;

    public VoucherValidatorHolder(VoucherRepositoryImpl component) {
        this.component = component;
    }
}
