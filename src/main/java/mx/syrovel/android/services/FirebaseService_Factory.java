/*
 * Creates FirebaseService for Dagger by passing the provided Context to its constructor, so no
 * members injector is involved.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseService_Factory implements Factory<FirebaseService> {
  private final Provider<Context> ctxProvider;

  public FirebaseService_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  /**
   * Each call builds a new FirebaseService, which calls FirebaseAnalytics.getInstance again.
   */
  @Override
  public FirebaseService get() {
    return newInstance(ctxProvider.get());
  }

  public static FirebaseService_Factory create(Provider<Context> ctxProvider) {
    return new FirebaseService_Factory(ctxProvider);
  }

  public static FirebaseService newInstance(Context ctx) {
    return new FirebaseService(ctx);
  }
}
