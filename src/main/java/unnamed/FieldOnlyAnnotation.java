/*
 * Documented marker annotation, kept only in source, that may be placed on fields from Java or
 * Kotlin. It has no members, so its presence alone carries the meaning.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@Documented
@MustBeDocumented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {
        //注解类别为实体属性
        AnnotationTarget.FIELD})
//自定义字段注解类
public @interface FieldOnlyAnnotation {
}
