/*
 * Empty interface whose only role is to carry the non-null-by-default annotation.
 */
package unnamed;

import com.uber.javaxextras.FieldsMethodsAndParametersAreNonNullByDefault;

@FieldsMethodsAndParametersAreNonNullByDefault
public interface NonNullDefaults {}
