package com.privibex.framework.imageloader;

import android.support.annotation.DrawableRes;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.bumptech.glide.request.target.BaseTarget;

@Metadata(bv = {1, 0, 3}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0012\u0018\u00002\u00020\u0001:\u0004*+,-B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u001d\u001a\u00020\tJ\u0006\u0010\u001e\u001a\u00020\u000bJ\u0006\u0010\u001f\u001a\u00020\rJ\u0006\u0010 \u001a\u00020\rJ\b\u0010!\u001a\u0004\u0018\u00010\u0010J\r\u0010\"\u001a\u0004\u0018\u00010\r\u00a2\u0006\u0002\u0010#J\f\u0010$\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u0016J\b\u0010%\u001a\u0004\u0018\u00010\u0018J\b\u0010&\u001a\u0004\u0018\u00010\u001aJ\b\u0010'\u001a\u0004\u0018\u00010\u001cJ\u0006\u0010(\u001a\u00020\u0006J\u0006\u0010)\u001a\u00020\u0006J\u0006\u0010\u0011\u001a\u00020\u0006J\u0006\u0010\u0012\u001a\u00020\u0006R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0012\u0010\u0013\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u0014R\u0014\u0010\u0015\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0017\u001a\u0004\u0018\u00010\u0018X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u001cX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006.", d2 = {"Lcom/privibex/framework/imageloader/ImageLoaderOptions;", "", "builder", "Lcom/privibex/framework/imageloader/ImageLoaderOptions$Builder;", "(Lcom/privibex/framework/imageloader/ImageLoaderOptions$Builder;)V", "asGif", "", "blurImage", "blurRadius", "", "diskCacheStrategy", "Lcom/privibex/framework/imageloader/ImageLoaderOptions$DiskCacheStrategy;", "errorDrawable", "", "holderDrawable", "imageSize", "Lcom/privibex/framework/imageloader/ImageLoaderOptions$ImageSize;", "isCrossFade", "isSkipMemoryCache", "resource", "Ljava/lang/Integer;", "target", "Lcom/bumptech/glide/request/target/BaseTarget;", "transformShape", "Lcom/privibex/framework/imageloader/ImageLoaderOptions$TransformShape;", "url", "", "viewContainer", "Landroid/view/View;", "getBlurRadius", "getDiskCacheStrategy", "getErrorDrawable", "getHolderDrawable", "getImageSize", "getResource", "()Ljava/lang/Integer;", "getTarget", "getTransformShape", "getUrl", "getViewContainer", "isAsGif", "isBlurImage", "Builder", "DiskCacheStrategy", "ImageSize", "TransformShape", "framework_release"}, k = 1, mv = {1, 1, 15})
public final class ImageLoaderOptions {
    public boolean asGif;
    public boolean blurImage;
    public float blurRadius;
    public DiskCacheStrategy diskCacheStrategy;
    public int errorDrawable = -1;
    public int holderDrawable = -1;
    public ImageSize imageSize;
    public boolean isCrossFade;
    public boolean isSkipMemoryCache;
    public Integer resource;
    public BaseTarget<?> target;
    public TransformShape transformShape;
    public String url;
    public View viewContainer;
    
    public ImageLoaderOptions(Builder builder) {
        super();
        this.diskCacheStrategy = DiskCacheStrategy.DEFAULT;
        holderDrawable = builder.getHolderDrawable();
        viewContainer = builder.getViewContainer();
        url = builder.getUrl();
        resource = builder.getResource();
        imageSize = builder.getImageSize();
        errorDrawable = builder.getErrorDrawable();
        asGif = builder.getAsGif();
        isCrossFade = builder.isCrossFade();
        isSkipMemoryCache = builder.isSkipMemoryCache();
        blurImage = builder.getBlurImage();
        diskCacheStrategy = builder.getDiskCacheStrategy();
        target = builder.getTarget();
        transformShape = builder.getTransformShape();
        blurRadius = builder.getBlurRadius();
    }
    
    public ImageLoaderOptions(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }
    
    public final float getBlurRadius() {
        return blurRadius;
    }
    
    @NotNull
    public final DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }
    
    public final int getErrorDrawable() {
        return errorDrawable;
    }
    
    public final int getHolderDrawable() {
        return holderDrawable;
    }
    
    @Nullable
    public final ImageSize getImageSize() {
        return imageSize;
    }
    
    @Nullable
    public final Integer getResource() {
        return resource;
    }
    
    @Nullable
    public final BaseTarget<?> getTarget() {
        return target;
    }
    
    @Nullable
    public final TransformShape getTransformShape() {
        return transformShape;
    }
    
    @Nullable
    public final String getUrl() {
        return url;
    }
    
    @Nullable
    public final View getViewContainer() {
        return viewContainer;
    }
    
    public final boolean isAsGif() {
        return asGif;
    }
    
    public final boolean isBlurImage() {
        return blurImage;
    }
    
    public final boolean isCrossFade() {
        return isCrossFade;
    }
    
    public final boolean isSkipMemoryCache() {
        return isSkipMemoryCache;
    }
    
    public static final class Builder {
        public float blurRadius;
        public boolean asGif;
        public boolean blurImage;
        public int errorDrawable;
        public int holderDrawable;
        @Nullable
        public ImageSize imageSize;
        public boolean isCrossFade;
        public boolean isSkipMemoryCache;
        @Nullable
        public Integer resource;
        @Nullable
        public BaseTarget<?> target;
        @Nullable
        public View viewContainer;
        @Nullable
        public String url;
        @NotNull
        public DiskCacheStrategy diskCacheStrategy;
        @Nullable
        public TransformShape transformShape;
        
        public Builder(@NotNull View viewContainer, int resId) {
            super();
            holderDrawable = -1;
            errorDrawable = -1;
            blurRadius = 30.0F;
            diskCacheStrategy = DiskCacheStrategy.DEFAULT;
            this.resource = resId;
            this.viewContainer = viewContainer;
        }
        
        public Builder(@NotNull View viewContainer, @Nullable String url) {
            super();
            holderDrawable = -1;
            errorDrawable = -1;
            blurRadius = 30.0F;
            diskCacheStrategy = DiskCacheStrategy.DEFAULT;
            this.url = url;
            this.viewContainer = viewContainer;
        }
        
        public final boolean getAsGif() {
            return asGif;
        }
        
        public final boolean getBlurImage() {
            return blurImage;
        }
        
        public final float getBlurRadius() {
            return blurRadius;
        }
        
        @NotNull
        public final DiskCacheStrategy getDiskCacheStrategy() {
            return diskCacheStrategy;
        }
        
        public final int getErrorDrawable() {
            return errorDrawable;
        }
        
        public final int getHolderDrawable() {
            return holderDrawable;
        }
        
        @Nullable
        public final ImageSize getImageSize() {
            return imageSize;
        }
        
        @Nullable
        public final Integer getResource() {
            return resource;
        }
        
        @Nullable
        public final BaseTarget<?> getTarget() {
            return target;
        }
        
        @Nullable
        public final TransformShape getTransformShape() {
            return transformShape;
        }
        
        @Nullable
        public final String getUrl() {
            return url;
        }
        
        @Nullable
        public final View getViewContainer() {
            return viewContainer;
        }
        
        public final boolean isCrossFade() {
            return isCrossFade;
        }
        
        public final boolean isSkipMemoryCache() {
            return isSkipMemoryCache;
        }
        
        @NotNull
        public final Builder asBlur() {
            blurImage = true;
            return this;
        }
        
        @NotNull
        public static Builder setAsGif$default(Builder builder, boolean asGif, int mask, Object handler) {
            return builder.setAsGif((mask & 1) != 0 ? true : asGif);
        }
        
        @NotNull
        public final Builder setAsGif(boolean asGif) {
            this.asGif = asGif;
            return this;
        }
        
        @NotNull
        public final Builder setBlurImage(boolean blurImage) {
            this.blurImage = blurImage;
            return this;
        }
        
        @NotNull
        public final Builder setBlurRadius(float blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }
        
        @NotNull
        public final Builder setCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }
        
        @NotNull
        public final Builder setDiskCacheStrategy(@NotNull DiskCacheStrategy mDiskCacheStrategy) {
            diskCacheStrategy = mDiskCacheStrategy;
            return this;
        }
        
        @NotNull
        public final Builder setErrorDrawable(@DrawableRes int errorDrawable) {
            this.errorDrawable = errorDrawable;
            return this;
        }
        
        @NotNull
        public final Builder setHolderDrawable(@DrawableRes int holderDrawable) {
            this.holderDrawable = holderDrawable;
            return this;
        }
        
        @NotNull
        public final Builder setImageSize(int width, int height) {
            imageSize = new ImageSize(width, height);
            return this;
        }
        
        @NotNull
        public final Builder setSkipMemoryCache(boolean isSkipMemoryCache) {
            this.isSkipMemoryCache = isSkipMemoryCache;
            return this;
        }
        
        @NotNull
        public final Builder setTarget(@NotNull BaseTarget<?> target) {
            this.target = target;
            return this;
        }
        
        @NotNull
        public final Builder setTransformShape(@NotNull TransformShape shape) {
            transformShape = shape;
            return this;
        }
        
        @NotNull
        public final ImageLoaderOptions build() {
            return new ImageLoaderOptions(this, null);
        }
    }
    
    @Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0007\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007\u00a8\u0006\b", d2 = {"Lcom/privibex/framework/imageloader/ImageLoaderOptions$DiskCacheStrategy;", "", "(Ljava/lang/String;I)V", "All", "NONE", "SOURCE", "RESULT", "DEFAULT", "framework_release"}, k = 1, mv = {1, 1, 15})
    public enum DiskCacheStrategy {
        All,
        NONE,
        SOURCE,
        RESULT,
        DEFAULT;
        
        DiskCacheStrategy() {
        }
    }
    
    @Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0004\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004\u00a8\u0006\u0005", d2 = {"Lcom/privibex/framework/imageloader/ImageLoaderOptions$TransformShape;", "", "(Ljava/lang/String;I)V", "Circle", "Round", "framework_release"}, k = 1, mv = {1, 1, 15})
    public enum TransformShape {
        Circle,
        Round;
        
        TransformShape() {
        }
    }
    
    public static final class ImageSize {
        public int height;
        public int width;
        
        public ImageSize() {
            this(0, 0, 3, null);
        }
        
        public ImageSize(int width, int height) {
            super();
            this.width = width;
            this.height = height;
        }
        
        public ImageSize(int width, int height, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? 0 : height);
        }
        
        public final int getHeight() {
            return height;
        }
        
        public final int getWidth() {
            return width;
        }
        
        public final void setHeight(int height) {
            this.height = height;
        }
        
        public final void setWidth(int width) {
            this.width = width;
        }
    }
}
