/*
 * Supplies ResumeDiagnosisService objects, which have no dependencies. create always returns the
 * single factory held by InstanceHolder, while get and newInstance build a new service on every
 * call.
 */
package mx.syrovel.android.services.resume;

import dagger.internal.Factory;

public final class ResumeDiagnosisService_Factory implements Factory<ResumeDiagnosisService> {
  @Override
  public ResumeDiagnosisService get() {
    return newInstance();
  }

  public static ResumeDiagnosisService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResumeDiagnosisService newInstance() {
    return new ResumeDiagnosisService();
  }

  private static final class InstanceHolder {
    private static final ResumeDiagnosisService_Factory INSTANCE = new ResumeDiagnosisService_Factory();
  }
}
