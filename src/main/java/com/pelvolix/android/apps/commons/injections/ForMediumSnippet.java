/*
 * Qualifier annotation, kept at runtime, that marks a ForMediumSnippet binding apart from other
 * bindings of the same type.
 */
package com.pelvolix.android.apps.commons.injections;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForMediumSnippet {
}
