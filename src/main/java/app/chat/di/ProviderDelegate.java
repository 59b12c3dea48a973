package app.chat.di;

import app.chat.model.ChatMapper;
import dagger.internal.Factory;
import catalog.data.CatalogApiImpl;
import javax.inject.Provider;
import repository.provider.BravomexDataSource;

public final class ProviderDelegate implements Factory {
	public final int kind;
	public final Object delegate;

	@Override
	public final Object get() {
		// Each get() builds a new object. Kind 0 ignores delegate. Any other kind casts delegate
		// to a Provider whose value must be a BravomexDataSource, or a ClassCastException is
		// thrown.
		switch(this.kind) {
			case 0:
				return new ChatMapper();
			default:
				return new CatalogApiImpl((BravomexDataSource)((Provider)delegate).get());
		}
	}

	public ProviderDelegate(Object delegate, int switchingField) {
		this.kind = switchingField;
		this.delegate = delegate;
	}
}
