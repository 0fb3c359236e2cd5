/*
 * Wraps one Category in a Serializable holder that the analysis classes embed and send through
 * Parcels with writeSerializable.
 */
package com.wellalix.sdk.core.domain;

import java.io.Serializable;

public class CategoryItem implements Serializable {

    private Category category;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
