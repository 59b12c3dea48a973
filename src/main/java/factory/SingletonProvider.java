package factory;

import app.core.TypedProvider;

public final class SingletonProvider implements TypedProvider {
   @Override
   public final Object get() {
      // Builds a new RoomResponseMapper on every call; only the provider itself is shared.
      return new RoomResponseMapper(0);
   }

   public static final class Holder {
      public static final SingletonProvider INSTANCE = new SingletonProvider();
   }
}
