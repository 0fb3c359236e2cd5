/*
 * Dagger factory for ExternalAppsService, which has no dependencies. create returns one shared
 * factory, and every get call constructs a new service.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

public final class ExternalAppsService_Factory implements Factory<ExternalAppsService> {
  @Override
  public ExternalAppsService get() {
    return newInstance();
  }

  public static ExternalAppsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalAppsService newInstance() {
    return new ExternalAppsService();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final ExternalAppsService_Factory INSTANCE = new ExternalAppsService_Factory();
  }
}
