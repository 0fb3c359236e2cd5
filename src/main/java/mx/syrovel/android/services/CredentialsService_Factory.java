/*
 * Builds CredentialsService objects for Dagger. The factory holds one provider per dependency. get
 * creates a bare instance with the no-argument constructor, then sets its five fields through the
 * static setters of CredentialsService_MembersInjector. Providers are stored at construction and
 * read only inside get, so each get call asks every provider for a value at that moment. The
 * factory keeps no reference to the objects it builds.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiCredentialUpdateService;
import mx.syrovel.android.webapi.WebApiCredentialsService;

public final class CredentialsService_Factory implements Factory<CredentialsService> {
  /**
   * One provider per field of CredentialsService; they are kept unchanged for the life of the
   * factory and consulted only when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<WebApiCredentialsService> webApiCredentialsServiceProvider;

  private final Provider<WebApiCredentialUpdateService> webApiCredentialUpdateServiceProvider;

  public CredentialsService_Factory(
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
   * Creates the object and then injects, in order: context, Firebase database service, shared
   * preferences service, credentials web API and credential update web API. The object is not
   * usable until all five setters have run, because its fields are unset after newInstance.
   */
  @Override
  public CredentialsService get() {
    CredentialsService instance = newInstance();
    CredentialsService_MembersInjector.injectContext(instance, contextProvider.get());
    CredentialsService_MembersInjector.injectFirebaseDatabaseService(
        instance, firebaseDatabaseServiceProvider.get());
    CredentialsService_MembersInjector.injectSharedPreferencesService(
        instance, sharedPreferencesServiceProvider.get());
    CredentialsService_MembersInjector.injectWebApiCredentialsService(
        instance, webApiCredentialsServiceProvider.get());
    CredentialsService_MembersInjector.injectWebApiCredentialUpdateService(
        instance, webApiCredentialUpdateServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor; it adds no caching.
   */
  public static CredentialsService_Factory create(
      Provider<Context> contextProvider,
      Provider<FirebaseDatabaseService> firebaseDatabaseServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCredentialsService> webApiCredentialsServiceProvider,
      Provider<WebApiCredentialUpdateService> webApiCredentialUpdateServiceProvider) {
    return new CredentialsService_Factory(contextProvider, firebaseDatabaseServiceProvider, sharedPreferencesServiceProvider, webApiCredentialsServiceProvider, webApiCredentialUpdateServiceProvider);
  }

  /**
   * Returns an object with no dependencies set, so callers using this directly must fill its
   * fields themselves, for example through the members injector.
   */
  public static CredentialsService newInstance() {
    return new CredentialsService();
  }
}
