/*
 * Collects optional parts for an ImageLoader, with setters that return the builder for chaining.
 * build fills every part left unset with a default and then constructs the loader. The defaults
 * are stored in the builder's own fields, so a second build reuses the same executors, caches and
 * engine.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.executor.FifoPriorityThreadPoolExecutor;

import java.util.concurrent.ExecutorService;

public class ImageLoaderBuilder {
    public final Context context;
    public BitmapPoolStore bitmapPool;
    public MemoryCacheStore memoryCache;

    public ImageLoaderBuilder(Context context) {
        // Only the application context is kept, so the builder does not hold on to an Activity
        // that is passed in.
        this.context = context.getApplicationContext();
    }

    public ImageLoaderBuilder setMemoryCache(MemoryCacheStore memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    public ImageEngine engine;
    public ExecutorService diskIoExecutor;
    public ExecutorService sourceExecutor;
    public DecodeFormat decodeFormat;
    public DiskCacheStore.Factory diskCacheFactory;

    public ImageLoaderBuilder setDiskIoExecutor(ExecutorService executor) {
        this.diskIoExecutor = executor;
        return this;
    }

    public ImageLoaderBuilder setBitmapPool(BitmapPoolStore bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }

    @Deprecated
    public ImageLoaderBuilder setDiskCache(DiskCacheStore diskCache) {
        // The fixed store is wrapped in a factory, so it is used the same way as a factory given
        // to setDiskCacheFactory.
        return setDiskCacheFactory(new FixedDiskCacheFactory(this, diskCache));
    }

    public ImageLoaderBuilder setDiskCacheFactory(DiskCacheStore.Factory factory) {
        this.diskCacheFactory = factory;
        return this;
    }

    public ImageLoaderBuilder setSourceExecutor(ExecutorService sourceExecutor) {
        this.sourceExecutor = sourceExecutor;
        return this;
    }

    public ImageLoaderBuilder setDecodeFormat(DecodeFormat decodeFormat) {
        this.decodeFormat = decodeFormat;
        return this;
    }

    public ImageLoaderBuilder setEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public ImageLoader build() {
        if (this.diskIoExecutor == null) {
            // Uses one disk I/O thread per available core, and at least one; for example, a
            // four-core device gets 4.
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            this.diskIoExecutor = new FifoPriorityThreadPoolExecutor(cores);
        }

        if (this.sourceExecutor == null) {
            this.sourceExecutor = new FifoPriorityThreadPoolExecutor(1);
        }

        CacheSizeCalculator calculator = new CacheSizeCalculator(this.context);
        if (this.memoryCache == null) {
            // On API 11 and later the memory cache is sized by CacheSizeCalculator. Older versions
            // get a LegacyMemoryCacheStore, which is given no size.
            if (Build.VERSION.SDK_INT >= 11) {
                int memoryCacheSize = calculator.getMemoryCacheSize();
                this.memoryCache = new SizedMemoryCacheStore(memoryCacheSize);
            } else {
                this.memoryCache = new LegacyMemoryCacheStore();
            }
        }

        if (this.bitmapPool == null) {
            this.bitmapPool = new SizedBitmapPoolStore(calculator.getBitmapPoolSize());
        }

        if (this.diskCacheFactory == null) {
            this.diskCacheFactory = new DefaultDiskCacheFactory(this.context);
        }

        // An engine set by the caller is used as it is. The bitmap pool, disk cache factory and
        // executors chosen here reach the engine only when no engine was set.
        if (this.engine == null) {
            this.engine = new ImageEngine(this.bitmapPool, this.diskCacheFactory, this.sourceExecutor, this.diskIoExecutor);
        }

        if (this.decodeFormat == null) {
            this.decodeFormat = DecodeFormat.DEFAULT;
        }
        return new ImageLoader(this.engine, this.bitmapPool, this.memoryCache, this.context, this.decodeFormat);
    }
}
