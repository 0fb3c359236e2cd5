package com.wellalix.sdk.core.domain;

/**
 * A category of the SDK screens; the same thing as the app's category.
 */
public class Category extends mx.syrovel.android.webapi.domain.Category {
}
