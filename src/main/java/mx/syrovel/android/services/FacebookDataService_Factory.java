/*
 * Dagger factory for FacebookDataService, which has no dependencies. create returns a single
 * shared factory held in a lazily initialised holder, and each get call constructs a new service.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

public final class FacebookDataService_Factory implements Factory<FacebookDataService> {
  @Override
  public FacebookDataService get() {
    return newInstance();
  }

  public static FacebookDataService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookDataService newInstance() {
    return new FacebookDataService();
  }

  private static final class InstanceHolder {
    private static final FacebookDataService_Factory INSTANCE = new FacebookDataService_Factory();
  }
}
