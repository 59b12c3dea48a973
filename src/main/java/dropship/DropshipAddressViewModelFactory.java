package dropship;

import dagger.internal.Factory;
import id.belvotra.xarisanv2.presentation.page.dropshipaddress.DropshipAddressViewModel;

public final class DropshipAddressViewModelFactory implements Factory {

    public static final class InstanceHolder {
        public static final DropshipAddressViewModelFactory INSTANCE = new DropshipAddressViewModelFactory();
    }

    /**
     * Builds a new DropshipAddressViewModel on every call; nothing is cached or shared here.
     */
    @Override
    public final Object get() {
        return new DropshipAddressViewModel();
    }
}
