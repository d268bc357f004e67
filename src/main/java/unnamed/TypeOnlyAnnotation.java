package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Documented
@KotlinMustBeDocumented
@Retention(RetentionPolicy.RUNTIME)
@KotlinTarget(allowedTargets = {
        //注解类别为类型
        AnnotationTarget.TYPE})
@Target({})
public @interface TypeOnlyAnnotation {
}
