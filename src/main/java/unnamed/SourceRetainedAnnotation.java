package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * Custom source-retained annotation
 */
@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface SourceRetainedAnnotation {
}
