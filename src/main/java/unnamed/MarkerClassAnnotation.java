/*
 * Annotation kept in class files but not at run time, usable on Java types, methods and
 * constructors and on the listed Kotlin targets. Each use names an array of annotation classes.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})//可以作用在类方法，构造器
@kotlin.annotation.Retention(AnnotationRetention.BINARY)//生命周期
@kotlin.annotation.Target(allowedTargets = {//注解作用目标
        AnnotationTarget.CLASS,//注解类别为类
        AnnotationTarget.PROPERTY,//注解类别为实体属性
        AnnotationTarget.CONSTRUCTOR,//注解类别为构造器
        AnnotationTarget.FUNCTION,//注解类别为函数
        AnnotationTarget.TYPEALIAS,//注解类别为类型别名
})
public @interface MarkerClassAnnotation {
    // Has no default, so every use of the annotation must supply this array.
    Class<? extends Annotation>[] markerClass();
}
