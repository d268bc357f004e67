package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

/**
 * Runtime retention lets reflection read name from an annotated type use.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@lS
@Target({})
@oS(allowedTargets = AnnotationTarget.TYPE)
@GR(version = "1.1")
public @interface TypeTag {
    String name();
}
