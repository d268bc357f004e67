package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Kept in class files but not visible to reflection at run time; applies to classes only.
 */
@Target({ElementType.TYPE})
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS})
@SinceKotlinVersion(version = "1.3")
@Retention(RetentionPolicy.CLASS)
public @interface TypeAnnotation {
}
