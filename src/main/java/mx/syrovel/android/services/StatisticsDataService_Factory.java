/*
 * Dagger factory for StatisticsDataService: get calls newInstance each time, building a new object
 * with nothing to inject. create returns the one factory held by the nested InstanceHolder class,
 * which is initialised on its first use.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

public final class StatisticsDataService_Factory implements Factory<StatisticsDataService> {
  @Override
  public StatisticsDataService get() {
    return newInstance();
  }

  public static StatisticsDataService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatisticsDataService newInstance() {
    return new StatisticsDataService();
  }

  private static final class InstanceHolder {
    private static final StatisticsDataService_Factory INSTANCE = new StatisticsDataService_Factory();
  }
}
