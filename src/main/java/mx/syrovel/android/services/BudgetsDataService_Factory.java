/*
 * Dagger factory for BudgetsDataService, which needs no dependencies. create returns one shared
 * factory from a lazily loaded holder, while each get call builds a new service.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

public final class BudgetsDataService_Factory implements Factory<BudgetsDataService> {
  @Override
  public BudgetsDataService get() {
    return newInstance();
  }

  public static BudgetsDataService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BudgetsDataService newInstance() {
    return new BudgetsDataService();
  }

  /**
   * The JVM loads this class only on first use, so the shared factory is created on the first
   * create call with class initialization handling thread safety.
   */
  private static final class InstanceHolder {
    private static final BudgetsDataService_Factory INSTANCE = new BudgetsDataService_Factory();
  }
}
