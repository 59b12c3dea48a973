/*
 * A single Dagger factory serves six bindings from one provider and switches on an int fixed at
 * construction; get() casts the provider's value to the type the chosen constructor needs and
 * returns a new object each time.
 */
package orderconversion;

import app.arisanorder.GarveroOrderConverter;
import app.config.remote.MemberCountSubtitleProvider;
import app.di.providers2.GroupDetailDelegate;
import app.garvero.factory.GroupRepository;
import app.prefs.PreferenceStore;
import config.RemoteConfig;
import dagger.internal.Factory;
import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberViewModel;
import javax.inject.Provider;
import memberusecase.MemberUseCase;
import sharecaption.ShareCaptionRepository;
import syvavia.GarveroGroupDeleteDelegate;

public final class SingleBindingFactory implements Factory {
    /**
     * This provider is shared by all branches, so its value type must suit the selector this
     * instance holds.
     */
    public final Provider dependency;
    // Picks which object get() builds.
    public final int selector;

    public SingleBindingFactory(Provider dependency, int selector) {
        this.dependency = dependency;
        this.selector = selector;
    }

    @Override
    public final Object get() {
        // Selectors 0 to 4 map to fixed builders; every other value builds the previous-member view
        // model. The dependency must be the type cast for the selector, or get() throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return new GarveroOrderConverter((PreferenceStore) this.dependency.get());
            case 1:
                // Selectors 1 and 2 both read a GroupRepository, and selectors 3 and 4 both read a
                // RemoteConfig.
                return new GroupDetailDelegate((GroupRepository) this.dependency.get());
            case 2:
                return new GarveroGroupDeleteDelegate((GroupRepository) this.dependency.get());
            case 3:
                return new MemberCountSubtitleProvider((RemoteConfig) this.dependency.get());
            case 4:
                return new ShareCaptionRepository((RemoteConfig) this.dependency.get());
            default:
                // Any selector outside 0 to 4, such as 5 or -1, ends up here, so it builds a
                // PreviousMemberViewModel rather than throwing.
                return new PreviousMemberViewModel((MemberUseCase) this.dependency.get());
        }
    }
}
