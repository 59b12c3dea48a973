/*
 * Dagger factory for AddressRequestMapper, which takes no dependencies. create returns one shared
 * factory held by InstanceHolder, but get builds a new mapper on every call.
 */
package id.belvotra.profile.models.address;

import dagger.internal.Factory;

public final class AddressRequestMapper_Factory implements Factory<AddressRequestMapper> {
  @Override
  public AddressRequestMapper get() {
    return newInstance();
  }

  public static AddressRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressRequestMapper newInstance() {
    return new AddressRequestMapper();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so the shared factory is created lazily.
     */
    private static final AddressRequestMapper_Factory INSTANCE = new AddressRequestMapper_Factory();

    private InstanceHolder() {}
  }
}
