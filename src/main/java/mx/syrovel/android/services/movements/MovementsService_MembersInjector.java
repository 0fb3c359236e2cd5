/*
 * Sets the movementsApiService field of an existing MovementsService. It does this either through
 * injectMembers, with a value taken from the provider, or through the static setter that the
 * factory calls directly.
 */
package mx.syrovel.android.services.movements;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementsService_MembersInjector implements MembersInjector<MovementsService> {
  private final Provider<MovementsApiService> movementsApiServiceProvider;

  public MovementsService_MembersInjector(
      Provider<MovementsApiService> movementsApiServiceProvider) {
    this.movementsApiServiceProvider = movementsApiServiceProvider;
  }

  public static MembersInjector<MovementsService> create(
      Provider<MovementsApiService> movementsApiServiceProvider) {
    return new MovementsService_MembersInjector(movementsApiServiceProvider);
  }

  @Override
  public void injectMembers(MovementsService instance) {
    injectMovementsApiService(instance, movementsApiServiceProvider.get());
  }

  public static void injectMovementsApiService(MovementsService instance,
      MovementsApiService movementsApiService) {
    // Assigns the field directly, so the field has to stay non-private and in this package.
    instance.movementsApiService = movementsApiService;
  }
}
