/*
 * Gives domain objects a common string identifier that can be read and replaced.
 */
package com.wellalix.sdk.core.domain;

public interface WellaLixDomain {

    String getId();

    void setId(String id);

}
