/*
 * A Dagger factory whose get() builds a new ApiService with argument 1 on each call, with one
 * shared factory instance kept in SingletonHolder.INSTANCE.
 */
package app.common2;

import dagger.internal.Factory;

import app.mapping2.ApiService;

public final class ApiServiceProvider implements Factory {
  public static final class SingletonHolder {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();
  }
  
  @Override
  public final Object get() {
    return new ApiService(1);
  }
}
