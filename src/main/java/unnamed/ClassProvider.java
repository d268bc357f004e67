package unnamed;

/**
 * Implementations expose their backing java.lang.Class, which is declared non-null.
 */
public interface ClassProvider extends DeclarationContainer {
    @NotNull
    Class<?> getJavaClass();
}
