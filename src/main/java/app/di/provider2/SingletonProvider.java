/*
 * Factory whose get() returns a fresh ResponseMapper2, built with argument 2, on every call;
 * SingletonHolder keeps one shared factory instance.
 */
package app.di.provider2;

import dagger.internal.Factory;
import app.di.factories.ResponseMapper2;

public final class SingletonProvider implements Factory {
  @Override
  public Object get() {
    return new ResponseMapper2(2);
  }

  public static final class SingletonHolder {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
  }
}
