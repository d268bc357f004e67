package unnamed;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/privibex/framework/utils/RxLifecycleUtils;",
        "", "()V", "Companion", "framework_release"}, k = 1, mv = {1, 1, 15})
public final class RxLifecycleUtils {
    public static final Companion Companion = new Companion(null);

    public RxLifecycleUtils() {
        throw new IllegalStateException("Can't instance the RxLifecycleUtils");
    }

    public static final class Companion {

        @NotNullable
        public final <T> DisposeConverter<T> bindLifecycle(@NotNullable LifecycleHost lifecycleOwner) {
            KtChecks.checkParameterNotNull(lifecycleOwner, "lifecycleOwner");
            DisposeConverter<T> converter = AutoDisposer.autoDisposable(LifecycleScopes.from(lifecycleOwner));
            KtChecks.checkValueNotNull(converter, "AutoDispose.autoDisposab\u2026der.from(lifecycleOwner))");
            return converter;
        }

        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
