/*
 * Dagger factory for WebApiTransactionsService. Its four providers supply the category, concept,
 * user and GET services. get builds an instance with the no-argument constructor and then sets
 * each of the four fields through the members injector's static methods, asking every provider
 * once per call. create and newInstance are static entry points that build either the factory or a
 * bare service with nothing injected.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.services.categories.CategoriesService;

public final class WebApiTransactionsService_Factory
    implements Factory<WebApiTransactionsService> {
  /**
   * Supplies the category service, which has to load categories before any movements are
   * requested.
   */
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<ConceptService> conceptServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public WebApiTransactionsService_Factory(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<ConceptService> conceptServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.conceptServiceProvider = conceptServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  @Override
  public WebApiTransactionsService get() {
    // Right after newInstance all four fields are null, so calling findAll on the instance at this
    // point would throw a NullPointerException.
    WebApiTransactionsService instance = newInstance();
    WebApiTransactionsService_MembersInjector.injectCategoriesService(
        instance, categoriesServiceProvider.get());
    WebApiTransactionsService_MembersInjector.injectConceptService(
        instance, conceptServiceProvider.get());
    WebApiTransactionsService_MembersInjector.injectUserService(
        instance, userServiceProvider.get());
    WebApiTransactionsService_MembersInjector.injectWebApiRestGetService(
        instance, webApiRestGetServiceProvider.get());
    return instance;
  }

  public static WebApiTransactionsService_Factory create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<ConceptService> conceptServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new WebApiTransactionsService_Factory(
        categoriesServiceProvider,
        conceptServiceProvider,
        userServiceProvider,
        webApiRestGetServiceProvider);
  }

  /**
   * Returns a service with none of its dependencies set.
   */
  public static WebApiTransactionsService newInstance() {
    return new WebApiTransactionsService();
  }
}
