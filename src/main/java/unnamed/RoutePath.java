/*
 * A class-only annotation kept at runtime, so reflection can read the route paths and key value
 * attached to an Activity class.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS})
public @interface RoutePath {
    /**
     * Activity的路由路径
     */
    String[] path();

    /**
     * Activity值（key）
     */
    String value();

}
