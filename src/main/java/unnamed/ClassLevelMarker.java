/*
 * Marker annotation for classes only, with no members. It is kept in class files but is not
 * visible through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.CLASS}
)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ClassLevelMarker {
}
