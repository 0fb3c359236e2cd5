/*
 * Dagger factory that builds a new VolleyRequestQueueService on each get, from the Context its
 * provider supplies.
 */
package mx.syrovel.android.webapi;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyRequestQueueService_Factory implements Factory<VolleyRequestQueueService> {
  private final Provider<Context> ctxProvider;

  public VolleyRequestQueueService_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public VolleyRequestQueueService get() {
    // The context is fetched from the provider at each get, not when the factory is created.
    return newInstance(ctxProvider.get());
  }

  public static VolleyRequestQueueService_Factory create(Provider<Context> ctxProvider) {
    return new VolleyRequestQueueService_Factory(ctxProvider);
  }

  public static VolleyRequestQueueService newInstance(Context ctx) {
    return new VolleyRequestQueueService(ctx);
  }
}
