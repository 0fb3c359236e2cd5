/*
 * Writes a FirebaseService into the package-visible field of a CredentialsUsageActivity.
 * injectMembers obtains the value from the stored provider and passes it to the static setter,
 * which callers can also use directly with their own instance.
 */
package mx.syrovel.android.activities.credentials;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;

public final class CredentialsUsageActivity_MembersInjector implements MembersInjector<CredentialsUsageActivity> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  public CredentialsUsageActivity_MembersInjector(Provider<FirebaseService> firebaseServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  public static MembersInjector<CredentialsUsageActivity> create(
      Provider<FirebaseService> firebaseServiceProvider) {
    return new CredentialsUsageActivity_MembersInjector(firebaseServiceProvider);
  }

  @Override
  public void injectMembers(CredentialsUsageActivity instance) {
    // The provider is queried on every call.
    injectFirebaseService(instance, firebaseServiceProvider.get());
  }

  public static void injectFirebaseService(CredentialsUsageActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }
}
