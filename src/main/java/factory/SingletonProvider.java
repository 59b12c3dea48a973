/*
 * Dagger factory that builds a new RoomResponseMapper on every get, shared through a single Holder
 * instance.
 */
package factory;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {
   @Override
   public final Object get() {
      return new RoomResponseMapper(0);
   }

   public static final class Holder {
      public static final SingletonProvider INSTANCE = new SingletonProvider();
   }
}
