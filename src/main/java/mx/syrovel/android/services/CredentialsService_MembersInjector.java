/*
 * Fills the injectable fields of a CredentialsService that already exists. injectMembers pulls one
 * value from each stored provider and passes it to the matching static setter.
 * CredentialsService_Factory calls those same static setters directly, so they are the single
 * place that writes each field. The setters assign the fields directly, which works because this
 * class is in the same package as CredentialsService.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiCredentialUpdateService;
import mx.syrovel.android.webapi.WebApiCredentialsService;

public final class CredentialsService_MembersInjector implements MembersInjector<CredentialsService> {
  /**
   * These providers are used only by injectMembers; the static setters take their values as
   * arguments and ignore them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<WebApiCredentialsService> webApiCredentialsServiceProvider;

  private final Provider<WebApiCredentialUpdateService> webApiCredentialUpdateServiceProvider;

  public CredentialsService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider,
      Provider<WebApiCredentialUpdateService> webApiCredentialUpdateServiceProvider) {
    this.contextProvider = contextProvider;
    this.firebaseDatabaseServiceProvider = firebaseDatabaseServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.webApiCredentialsServiceProvider = webApiCredentialsServiceProvider;
    this.webApiCredentialUpdateServiceProvider = webApiCredentialUpdateServiceProvider;
  }

  /**
   * Wraps the constructor and returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<CredentialsService> create(Provider<Context> contextProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider,
      Provider<WebApiCredentialUpdateService> webApiCredentialUpdateServiceProvider) {
    return new CredentialsService_MembersInjector(contextProvider, firebaseDatabaseServiceProvider, sharedPreferencesServiceProvider, webApiCredentialsServiceProvider, webApiCredentialUpdateServiceProvider);
  }

  /**
   * Each call reads every provider again, so injecting the same object twice may give it new
   * dependency values. The order matches the factory's get.
   */
  @Override
  public void injectMembers(CredentialsService instance) {
    injectContext(instance, contextProvider.get());
    injectFirebaseDatabaseService(instance, firebaseDatabaseServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectWebApiCredentialsService(instance, webApiCredentialsServiceProvider.get());
    injectWebApiCredentialUpdateService(instance, webApiCredentialUpdateServiceProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null stores null.
   */
  public static void injectContext(CredentialsService instance, Context context) {
    instance.context = context;
  }

  public static void injectFirebaseDatabaseService(CredentialsService instance,
      FirebaseDatabaseService firebaseDatabaseService) {
    instance.firebaseDatabaseService = firebaseDatabaseService;
  }

  public static void injectSharedPreferencesService(CredentialsService instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectWebApiCredentialsService(CredentialsService instance,
      WebApiCredentialsService webApiCredentialsService) {
    instance.webApiCredentialsService = webApiCredentialsService;
  }

  /**
   * Last of the five setters; like the others it overwrites any earlier value without checking it.
   */
  public static void injectWebApiCredentialUpdateService(CredentialsService instance,
      WebApiCredentialUpdateService webApiCredentialUpdateService) {
    instance.webApiCredentialUpdateService = webApiCredentialUpdateService;
  }
}
