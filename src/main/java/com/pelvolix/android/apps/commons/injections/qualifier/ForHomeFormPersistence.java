/*
 * Marker annotation with no members, retained at runtime so it can be read reflectively.
 */
package com.pelvolix.android.apps.commons.injections.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ForHomeFormPersistence {
}
