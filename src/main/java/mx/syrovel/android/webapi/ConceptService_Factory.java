/*
 * Dagger factory that builds a new ConceptService on each get. create returns one shared factory
 * kept in a lazily loaded holder class.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

public final class ConceptService_Factory implements Factory<ConceptService> {
  @Override
  public ConceptService get() {
    return newInstance();
  }

  public static ConceptService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConceptService newInstance() {
    return new ConceptService();
  }

  private static final class InstanceHolder {
    private static final ConceptService_Factory INSTANCE = new ConceptService_Factory();
  }
}
