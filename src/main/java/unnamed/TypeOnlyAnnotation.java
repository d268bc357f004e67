/*
 * Documented annotation kept at run time whose Kotlin target is type usages only. The empty Java
 * target list means it cannot be written on any Java declaration.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@Documented
@MustBeDocumented
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {
        //注解类别为类型
        AnnotationTarget.TYPE})
@Target({})
public @interface TypeOnlyAnnotation {
}
