package vouchermapping;

import app.mapper.SwitchResponseMapper;
import dagger.internal.Factory;

/**
 * Each get() builds a new SwitchResponseMapper for the voucher validation response (its voucher
 * branch, 6); the holder keeps one shared factory.
 */
public final class VoucherSourceFactory implements Factory {

    public static final class InstanceHolder {
        public static final VoucherSourceFactory INSTANCE = new VoucherSourceFactory();
    }

    @Override
    public Object get() {
        return new SwitchResponseMapper(6);
    }
}
