package vouchermapping;

import app.mapper.ResponseMapper;
import dagger.internal.Factory;

/**
 * Each get() builds a new ResponseMapper for the voucher count response (its voucher branch, 7);
 * the holder keeps one shared factory.
 */
public final class VoucherCountSourceFactory implements Factory {

    public static final class InstanceHolder {
        public static final VoucherCountSourceFactory INSTANCE = new VoucherCountSourceFactory();
    }

    @Override
    public Object get() {
        return new ResponseMapper(7);
    }
}
