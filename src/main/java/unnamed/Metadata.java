package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The project's own record of the Kotlin class header (bv, d1, d2, k, mv) that the decompiled classes carry.
 * It is not kotlin.Metadata: kotlinc would read these strings as real metadata.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
    int[] bv() default {};

    String[] d1() default {};

    String[] d2() default {};

    int k() default 1;

    int[] mv() default {};
}
