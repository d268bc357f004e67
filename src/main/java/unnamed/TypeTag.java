/*
 * Documented annotation kept at runtime that carries a name. It can be applied only to type uses,
 * since the Java target list is empty and the Kotlin target is TYPE.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MustBeDocumented
@Target({})
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@SinceKotlin(version = "1.1")
public @interface TypeTag {
    String name();
}
