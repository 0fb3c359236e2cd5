package com.wellalix.sdk.core.views;

/**
 * Base of the SDK's screen models; each says whether it is loading.
 */
public abstract class WellaLixView {

    public abstract void setLoading(Boolean isLoading);
}
