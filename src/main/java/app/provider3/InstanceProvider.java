/*
 * Dagger factory whose get returns a new DtoMapper(1) on each call; SingletonHolder keeps one
 * shared factory.
 */
package app.provider3;

import dagger.internal.Factory;
import data.mapper.DtoMapper;

public final class InstanceProvider implements Factory {
	@Override
	public final Object get() {
		return new DtoMapper(1);
	}

	public static final class SingletonHolder
	{
		public static final InstanceProvider INSTANCE = new InstanceProvider();
	}
}
