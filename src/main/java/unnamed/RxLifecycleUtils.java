package unnamed;

import android.arch.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/privibex/framework/utils/RxLifecycleUtils;",
        "", "()V", "Companion", "framework_release"}, k = 1, mv = {1, 1, 15})
public final class RxLifecycleUtils {
    public static final Companion Companion = new Companion(null);

    public RxLifecycleUtils() {
        throw new IllegalStateException("Can't instance the RxLifecycleUtils");
    }

    @NotNull
    public static <T> AutoDisposeConverter<T> bindLifecycle(@NotNull LifecycleOwner lifecycleOwner) {
        return Companion.bindLifecycle(lifecycleOwner);
    }

    public static final class Companion {

        @NotNull
        public final <T> AutoDisposeConverter<T> bindLifecycle(@NotNull LifecycleOwner lifecycleOwner) {
            Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
            AutoDisposeConverter<T> converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
            Intrinsics.checkExpressionValueIsNotNull(converter, "AutoDispose.autoDisposab\u2026der.from(lifecycleOwner))");
            return converter;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
