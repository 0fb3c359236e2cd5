/*
 * Builds CredentialValidatorService objects: get() calls the no-argument constructor, then sets
 * the context field through the members injector's static helper.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialValidatorService_Factory
        implements Factory<CredentialValidatorService> {
    private final Provider<Context> contextProvider;

    public CredentialValidatorService_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CredentialValidatorService get() {
        // Construction comes first and injection second, so the context field is still unset while
        // the constructor runs.
        CredentialValidatorService instance = newInstance();
        CredentialValidatorService_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    public static CredentialValidatorService_Factory create(Provider<Context> contextProvider) {
        return new CredentialValidatorService_Factory(contextProvider);
    }

    public static CredentialValidatorService newInstance() {
        return new CredentialValidatorService();
    }
}
