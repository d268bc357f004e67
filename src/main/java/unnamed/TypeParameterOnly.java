package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Marker annotation for type parameters, kept in the binary.
 */
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE_PARAMETER)
public @interface TypeParameterOnly {}
