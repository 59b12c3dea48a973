package app.chat.di;

import app.chat.model.ChatMapper;
import app.core.TypedProvider;
import catalog.data.CatalogApiImpl;
import inject.Provider2;
import repository.provider.BravomexDataSource;

public final class ProviderDelegate implements TypedProvider {
	public final int kind;
	public final Object delegate;

	@Override
	public final Object get() {
		// Each get() builds a new object. Kind 0 ignores delegate. Any other kind casts delegate
		// to a Provider2 whose value must be a BravomexDataSource, or a ClassCastException is
		// thrown.
		switch(this.kind) {
			case 0:
				return new ChatMapper();
			default:
				return new CatalogApiImpl((BravomexDataSource)((Provider2)delegate).get());
		}
	}

	public ProviderDelegate(Object delegate, int switchingField) {
		this.kind = switchingField;
		this.delegate = delegate;
	}
}
