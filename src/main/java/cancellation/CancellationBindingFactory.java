package cancellation;

import app.delivery.SequenceDetailViewModel;
import app.purchase.SequenceDetailUseCase;
import config.RemoteConfig;
import dagger.internal.Factory;
import mellenex.RemoteGarveroInformationVisibilityFlag;
import syvavia.GarveroCancellationSurveyUrlProvider;

import javax.inject.Provider;

public final class CancellationBindingFactory implements Factory {
    // Picks which object get() builds.
    public final int selector;
    public final Provider dependency;

    @Override
    public final Object get() {
        // Selector 0 builds the survey URL provider, 1 the information visibility flag, and any
        // other value the sequence detail view model. The dependency must match the branch's cast.
        switch (this.selector) {
            case 0:
                return new GarveroCancellationSurveyUrlProvider((RemoteConfig) this.dependency.get());
            case 1:
                return new RemoteGarveroInformationVisibilityFlag((RemoteConfig) this.dependency.get());
            default:
                return new SequenceDetailViewModel((SequenceDetailUseCase) this.dependency.get());
        }
    }

    public CancellationBindingFactory(Provider dependency, int selector) {
        this.selector = selector;
        this.dependency = dependency;
    }
}
