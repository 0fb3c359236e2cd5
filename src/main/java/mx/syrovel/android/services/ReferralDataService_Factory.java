/*
 * Dagger factory for ReferralDataService, which takes no dependencies. One shared factory instance
 * serves every caller, and each get() builds a new service.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

public final class ReferralDataService_Factory implements Factory<ReferralDataService> {
  @Override
  public ReferralDataService get() {
    return newInstance();
  }

  public static ReferralDataService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralDataService newInstance() {
    return new ReferralDataService();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final ReferralDataService_Factory INSTANCE = new ReferralDataService_Factory();
  }
}
