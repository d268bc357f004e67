/*
 * Declares a documented, source-only annotation that Kotlin allows only on files; the empty Java
 * @Target leaves Java code no element to place it on, and SOURCE retention keeps it out of class
 * files.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@Documented
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Target(allowedTargets = { AnnotationTarget.FILE })
@MustBeDocumented
@Target({  })
public @interface FileTargetMarker {
}
