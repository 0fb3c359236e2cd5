/*
 * Sets the context field of an existing CredentialValidatorService from a Context provider; the
 * matching factory calls the static injectContext right after construction.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CredentialValidatorService_MembersInjector
        implements MembersInjector<CredentialValidatorService> {
    private final Provider<Context> contextProvider;

    public CredentialValidatorService_MembersInjector(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<CredentialValidatorService> create(
            Provider<Context> contextProvider) {
        return new CredentialValidatorService_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(CredentialValidatorService instance) {
        // A fresh provider lookup on each call; the field is overwritten even if it was already
        // set.
        injectContext(instance, contextProvider.get());
    }

    public static void injectContext(CredentialValidatorService instance, Context context) {
        instance.context = context;
    }
}
