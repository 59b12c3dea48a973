package addresspage;

import dagger.internal.Factory;
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressViewModel;

public final class AddressViewModelFactory implements Factory {

    public static final class InstanceHolder {
        public static final AddressViewModelFactory INSTANCE = new AddressViewModelFactory();
    }

    /**
     * Builds a new AddressViewModel on every call; nothing is cached or shared here.
     */
    @Override
    public final Object get() {
        return new AddressViewModel();
    }
}
