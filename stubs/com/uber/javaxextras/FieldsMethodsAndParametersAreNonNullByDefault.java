/*
 * Stand-in for javax-extras 0.1.0 (com.uber.javaxextras), served by Maven Central but not in the
 * offline repository of this build: only the annotation this app uses.
 */
package com.uber.javaxextras;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/** Fields, methods and parameters in the annotated scope are non-null unless annotated otherwise. */
@Documented
@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldsMethodsAndParametersAreNonNullByDefault {
}
