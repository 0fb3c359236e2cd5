/*
 * Supplies CredentialParserService objects through a factory that needs no dependencies; the
 * factory is one shared instance, while get() builds a new service on every call.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

public final class CredentialParserService_Factory implements Factory<CredentialParserService> {
  @Override
  public CredentialParserService get() {
    return newInstance();
  }

  public static CredentialParserService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CredentialParserService newInstance() {
    return new CredentialParserService();
  }

  /**
   * Class initialization creates the shared factory once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CredentialParserService_Factory INSTANCE = new CredentialParserService_Factory();
  }
}
