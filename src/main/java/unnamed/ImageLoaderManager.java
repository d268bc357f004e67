package unnamed;

import android.content.Context;
import android.view.View;

import com.privibex.framework.imageloader.ImageLoaderOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00122\u00020\u0001:\u0002\u0012\u0013B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nJ\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\fJ\u000e\u0010\r\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\u000fJ\u000e\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\u000fJ\u000e\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0004R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014", d2 = {"Lcom/privibex/framework/imageloader/ImageLoaderManager;", "", "()V", "loaderStrategy", "Lcom/privibex/framework/imageloader/ImageLoaderStrategy;", "loadImage", "", "container", "Landroid/view/View;", "url", "", "options", "Lcom/privibex/framework/imageloader/ImageLoaderOptions;", "onPause", "context", "Landroid/content/Context;", "onResume", "setLoaderStrategy", "Companion", "SingletonHolder", "framework_release"}, k = 1, mv = {1, 1, 15})
public final class ImageLoaderManager {
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    public static final ImageLoaderManager instance = SingletonHolder.INSTANCE.getInstance();
    public ImageLoaderBridge loaderStrategy;

    public final void loadImage(@NotNull View container, @Nullable String url) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        ImageLoaderBridge imageLoaderBridge = this.loaderStrategy;
        if (imageLoaderBridge != null) {
            imageLoaderBridge.loadImage(Companion.buildOptions(companion, container, url));
        }
    }

    public final void loadImage(@NotNull ImageLoaderOptions imageLoaderOptions) {
        Intrinsics.checkParameterIsNotNull(imageLoaderOptions, "options");
        ImageLoaderBridge imageLoaderBridge = this.loaderStrategy;
        if (imageLoaderBridge != null) {
            imageLoaderBridge.loadImage(imageLoaderOptions);
        }
    }

    public final void onPause(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        ImageLoaderBridge imageLoaderBridge = this.loaderStrategy;
        if (imageLoaderBridge != null) {
            imageLoaderBridge.pause(context);
        }
    }

    public final void setLoaderStrategy(@NotNull ImageLoaderBridge imageLoaderBridge) {
        Intrinsics.checkParameterIsNotNull(imageLoaderBridge, "loaderStrategy");
        this.loaderStrategy = imageLoaderBridge;
    }

    public final void onResume(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        ImageLoaderBridge imageLoaderBridge = this.loaderStrategy;
        if (imageLoaderBridge != null) {
            imageLoaderBridge.resume(context);
        }
    }

    private static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        @NotNull
        public static final ImageLoaderManager instance = new ImageLoaderManager((DefaultConstructorMarker) null);

        public SingletonHolder() {
        }

        @NotNull
        public final ImageLoaderManager getInstance() {
            return instance;
        }
    }

    public /* synthetic */ ImageLoaderManager(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public ImageLoaderManager() {
    }

    public static final class Companion {
        public Companion() {
        }

        public static final ImageLoaderOptions buildOptions(Companion companion, View view, String url) {
            return companion.buildOptions(view, url);
        }

        private final ImageLoaderOptions buildOptions(View view, String url) {
            return new ImageLoaderOptions.Builder(view, url).build();
        }

        public final void loadRoundImage(@NotNull View container, @Nullable String url) {
            Intrinsics.checkParameterIsNotNull(container, "container");
            ImageLoaderBridge loaderStrategy = ImageLoaderManager.getLoaderStrategy(ImageLoaderManager.getInstance());
            if (loaderStrategy != null) {
                loaderStrategy.loadImage(new ImageLoaderOptions.Builder(container, url).setTransformShape(ImageLoaderOptions.TransformShape.Round).build());
            }
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static void setLoaderStrategy$default(Companion companion, ImageLoaderBridge imageLoaderBridge, int mask, Object marker) {
            companion.setLoaderStrategy((mask & 1) != 0 ? null : imageLoaderBridge);
        }

        public final void setLoaderStrategy(@Nullable ImageLoaderBridge imageLoaderBridge) {
            ImageLoaderManager.getInstance().setLoaderStrategy(imageLoaderBridge == null ? new DefaultLoaderStrategy() : imageLoaderBridge);
        }

        public final void loadImage(@NotNull View container, @Nullable String url) {
            Intrinsics.checkParameterIsNotNull(container, "container");
            ImageLoaderManager.getInstance().loadImage(container, url);
        }

        public final void loadImage(@NotNull View container, @Nullable String url, int errorDrawable) {
            Intrinsics.checkParameterIsNotNull(container, "container");
            ImageLoaderBridge loaderStrategy = ImageLoaderManager.getLoaderStrategy(ImageLoaderManager.getInstance());
            if (loaderStrategy != null) {
                loaderStrategy.loadImage(new ImageLoaderOptions.Builder(container, url).setErrorDrawable(errorDrawable).build());
            }
        }

        public final void loadImage(@NotNull ImageLoaderOptions imageLoaderOptions) {
            Intrinsics.checkParameterIsNotNull(imageLoaderOptions, "options");
            ImageLoaderManager.getInstance().loadImage(imageLoaderOptions);
        }

        /** Another name of loadImage(options). */
        public final void loadWithOptions(@NotNull ImageLoaderOptions imageLoaderOptions) {
            loadImage(imageLoaderOptions);
        }
    }

    public static final ImageLoaderBridge getLoaderStrategy(ImageLoaderManager manager) {
        return manager.loaderStrategy;
    }

    public static final void setLoaderStrategy(ImageLoaderManager manager, ImageLoaderBridge imageLoaderBridge) {
        manager.loaderStrategy = imageLoaderBridge;
    }

    public static final ImageLoaderManager getInstance() {
        return instance;
    }
}
