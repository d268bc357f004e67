/*
 * Declares a Kotlin declaration container that can also return its backing Java Class.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

public interface ClassProvider extends KDeclarationContainer {
    @NotNull
    Class<?> getJavaClass();
}
