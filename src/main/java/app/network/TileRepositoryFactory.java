package app.network;

import app.home.sources.PromoTileSource;
import dagger.internal.Factory;
import id.belvotra.menutile.command.SetProductTilesCommand;
import javax.inject.Provider;

/**
 * Switching provider over the product tiles use case: kind 6 builds a new SetProductTilesCommand
 * on every get().
 */
public final class TileRepositoryFactory implements Factory {
    public final Provider<PromoTileSource> useCaseProvider;
    public final int kind;

    public TileRepositoryFactory(Provider useCaseProvider, int kind) {
        this.useCaseProvider = useCaseProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 6:
                return new SetProductTilesCommand(useCaseProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
