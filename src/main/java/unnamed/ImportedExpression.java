/*
 * Annotation with an empty target list, so it can only be nested in other annotations; kept in
 * class files, not at runtime, it holds an expression and its imports.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;

@Target({})
@kotlin.annotation.Target(allowedTargets = {})
@Retention(RetentionPolicy.CLASS)
@MustBeDocumented
@Documented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ImportedExpression {
    String[] imports();

    String expression();
}
