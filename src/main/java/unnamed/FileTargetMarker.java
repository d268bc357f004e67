package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@KotlinRetention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@KotlinTarget(allowedTargets = { AnnotationTarget.FILE })
@MustBeDocumented
@Target({  })
public @interface FileTargetMarker {
}
