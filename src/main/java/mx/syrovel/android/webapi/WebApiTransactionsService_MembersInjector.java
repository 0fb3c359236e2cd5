/*
 * Sets the four injected fields of an existing WebApiTransactionsService: the category, concept,
 * user and GET services. injectMembers takes one value from each provider and passes it to the
 * matching static setter, and the factory calls those setters directly after construction. Each
 * setter writes a package-private field, so the injector has to stay in the service's package. All
 * four fields must be set before findAll, which uses every one of them in the course of a single
 * request.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.services.categories.CategoriesService;

public final class WebApiTransactionsService_MembersInjector
    implements MembersInjector<WebApiTransactionsService> {
  /**
   * The providers are stored once at construction, and each injectMembers call asks them for
   * values again.
   */
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<ConceptService> conceptServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public WebApiTransactionsService_MembersInjector(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<ConceptService> conceptServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.conceptServiceProvider = conceptServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  public static MembersInjector<WebApiTransactionsService> create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<ConceptService> conceptServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new WebApiTransactionsService_MembersInjector(
        categoriesServiceProvider,
        conceptServiceProvider,
        userServiceProvider,
        webApiRestGetServiceProvider);
  }

  @Override
  public void injectMembers(WebApiTransactionsService instance) {
    // The order here doesn't matter, because the setters only assign fields and nothing in the
    // service runs until findAll.
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectConceptService(instance, conceptServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
  }

  public static void injectCategoriesService(
      WebApiTransactionsService instance, CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectConceptService(
      WebApiTransactionsService instance, ConceptService conceptService) {
    // The concept service parses each movement's concept array and picks its default concept.
    instance.conceptService = conceptService;
  }

  public static void injectUserService(
      WebApiTransactionsService instance, UserService userService) {
    // fetchDataFromApi reads this service to put the user id into the movements path.
    instance.userService = userService;
  }

  public static void injectWebApiRestGetService(
      WebApiTransactionsService instance,
      WebApiRestGetService webApiRestGetService) {
    instance.webApiRestGetService = webApiRestGetService;
  }
}
