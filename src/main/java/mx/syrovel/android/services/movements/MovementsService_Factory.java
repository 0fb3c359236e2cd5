/*
 * Creates MovementsService objects: get builds one with the no-argument constructor, then sets its
 * API service from the provider before returning it. get itself makes a new object on every call.
 */
package mx.syrovel.android.services.movements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovementsService_Factory implements Factory<MovementsService> {
  private final Provider<MovementsApiService> movementsApiServiceProvider;

  public MovementsService_Factory(Provider<MovementsApiService> movementsApiServiceProvider) {
    this.movementsApiServiceProvider = movementsApiServiceProvider;
  }

  @Override
  public MovementsService get() {
    MovementsService instance = newInstance();
    MovementsService_MembersInjector.injectMovementsApiService(instance, movementsApiServiceProvider.get());
    return instance;
  }

  public static MovementsService_Factory create(
      Provider<MovementsApiService> movementsApiServiceProvider) {
    return new MovementsService_Factory(movementsApiServiceProvider);
  }

  /**
   * Returns a service with movementsApiService unset, which findAll needs before it can fetch from
   * the API.
   */
  public static MovementsService newInstance() {
    return new MovementsService();
  }
}
