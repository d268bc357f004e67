package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

@Metadata(bv = {1, 0, 3}, d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010%\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\r\u0018\0 22\u00020\u0001:\u000212B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010-\u001a\u00020\u00002\u0006\u0010.\u001a\u00020\u00062\u0006\u0010/\u001a\u00020\u0006J\u0016\u00100\u001a\u00020\u00002\u0006\u0010.\u001a\u00020\u00062\u0006\u0010/\u001a\u00020\u0006R\u0014\u0010\u0005\u001a\u00020\u0006X\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0014\u0010\t\u001a\u00020\nX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0014\u0010\r\u001a\u00020\u000eX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0013\u0010\u0011\u001a\u0004\u0018\u00010\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R \u0010\u0015\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0016X\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018R\u001a\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001aX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001dR0\u0010\u001e\u001a\u001e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u001fj\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0006` X\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\"R\u0014\u0010#\u001a\u00020\nX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b$\u0010\fR\u0016\u0010%\u001a\u0004\u0018\u00010&X\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010(R\u0014\u0010)\u001a\u00020\nX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b*\u0010\fR\u0014\u0010+\u001a\u00020\nX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b,\u0010\f\u00a8\u00063", d2 = {"Lcom/privibex/rxframework/retrofit/RetrofitConfig;", "", "builder", "Lcom/privibex/rxframework/retrofit/RetrofitConfig$Builder;", "(Lcom/privibex/rxframework/retrofit/RetrofitConfig$Builder;)V", "baseUrl", "", "getBaseUrl$rxFramework_release", "()Ljava/lang/String;", "connectTimeOut", "", "getConnectTimeOut$rxFramework_release", "()J", "convertFactory", "Lretrofit2/Converter$Factory;", "getConvertFactory$rxFramework_release", "()Lretrofit2/Converter$Factory;", "exceptionInterceptor", "Lcom/privibex/rxframework/retrofit/interceptor/ExceptionInterceptor;", "getExceptionInterceptor", "()Lcom/privibex/rxframework/retrofit/interceptor/ExceptionInterceptor;", "headers", "", "getHeaders$rxFramework_release", "()Ljava/util/Map;", "interceptors", "", "Lokhttp3/Interceptor;", "getInterceptors$rxFramework_release", "()Ljava/util/List;", "queryParams", "Ljava/util/HashMap;", "Lkotlin/collections/HashMap;", "getQueryParams$rxFramework_release", "()Ljava/util/HashMap;", "readTimeOut", "getReadTimeOut$rxFramework_release", "sslSocketFactory", "Ljavax/net/ssl/SSLSocketFactory;", "getSslSocketFactory$rxFramework_release", "()Ljavax/net/ssl/SSLSocketFactory;", "webSocketPingInterval", "getWebSocketPingInterval$rxFramework_release", "writeTimeOut", "getWriteTimeOut$rxFramework_release", "addHeaders", "key", "value", "addQueryParams", "Builder", "Companion", "rxFramework_release"}, k = 1, mv = {1, 1, 15})
public final class RetrofitConfig {
    public static final long DEFAULT_CONNECT_TIMEOUT = 15L;
    public static final long DEFAULT_READ_TIMEOUT = 20L;
    public static final long DEFAULT_WEB_SOCKET_PING_INTERVAL = 60L;
    public static final long DEFAULT_WRITE_TIMEOUT = 20L;
    public static final String TAG = "RetrofitConfig";
    public static RetrofitConfig instance;
    public final String baseUrl;
    public final long connectTimeOut;
    public final long readTimeOut;
    public final long webSocketPingInterval;
    public final long writeTimeOut;
    public static final Companion companion = new Companion(null);
    public final Converter.Factory convertFactory;
    public final ExceptionInterceptor exceptionInterceptor;
    public final Map<String, String> headers;
    public final List<Interceptor> interceptors;
    public final HashMap<String, String> queryParams;
    public final SSLSocketFactory sslSocketFactory;

    // Raw access to the shared instance; may be null until configured.
    public static final RetrofitConfig getInstance() {
        return instance;
    }

    public static final void setInstance(RetrofitConfig retrofitConfig) {
        instance = retrofitConfig;
    }

    @NotNull
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final long getWriteTimeOut() {
        return this.writeTimeOut;
    }

    @Nullable
    public final ExceptionInterceptor getExceptionInterceptor() {
        return this.exceptionInterceptor;
    }

    @NotNull
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @NotNull
    public final List<Interceptor> getInterceptors() {
        return this.interceptors;
    }

    @NotNull
    public final HashMap<String, String> getQueryParams() {
        return this.queryParams;
    }

    public final long getWebSocketPingInterval() {
        return this.webSocketPingInterval;
    }

    @NotNull
    public final Converter.Factory getConvertFactory() {
        return this.convertFactory;
    }

    @Nullable
    public final SSLSocketFactory getSslSocketFactory() {
        return this.sslSocketFactory;
    }

    public final long getConnectTimeOut() {
        return this.connectTimeOut;
    }

    public final long getReadTimeOut() {
        return this.readTimeOut;
    }

    public static final class Companion {
        public Companion() {
        }

        public static void setInstance(@Nullable RetrofitConfig config) {
            RetrofitConfig.setInstance(config);
        }

        private final Builder createBuilder() {
            return new Builder();
        }

        // Sets the shared config once; later attempts are only logged.
        public final void initialize(@Nullable RetrofitConfig config) {
            if (RetrofitConfig.getInstance() == null) {
                synchronized (RetrofitConfig.class) {
                    if (RetrofitConfig.getInstance() != null) {
                        Integer.valueOf(Log.d(RetrofitConfig.TAG, new IllegalStateException("Only allowed to configure once.").toString()));
                    } else {
                        Companion companion = RetrofitConfig.companion;
                        if (config == null) {
                            config = companion.createBuilder().build();
                        }
                        RetrofitConfig.setInstance(config);
                        Unit unitObject = Unit.INSTANCE;
                    }
                }
            }
        }

        @NotNull
        public final RetrofitConfig getInstance() {
            initialize(null);
            RetrofitConfig retrofitConfig = RetrofitConfig.getInstance();
            if (retrofitConfig == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return retrofitConfig;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Builder {
        @NotNull
        public String baseUrl;
        @Nullable
        public Converter.Factory convertFactory;
        @Nullable
        public ExceptionInterceptor exceptionInterceptor;
        @NotNull
        public final Map<String, String> headers = new LinkedHashMap<>();
        @NotNull
        public final List<Interceptor> interceptors = new ArrayList<>();
        public long connectTimeOut = RetrofitConfig.DEFAULT_CONNECT_TIMEOUT;
        public long readTimeOut = RetrofitConfig.DEFAULT_READ_TIMEOUT;
        public long writeTimeOut = RetrofitConfig.DEFAULT_WRITE_TIMEOUT;
        public long webSocketPingInterval = RetrofitConfig.DEFAULT_WEB_SOCKET_PING_INTERVAL;
        @NotNull
        public final HashMap<String, String> queryParams = new HashMap<>();
        @Nullable
        public SSLSocketFactory sslSocketFactory;

        @NotNull
        public final Map<String, String> getHeaders() {
            return this.headers;
        }

        @NotNull
        public final List<Interceptor> getInterceptors() {
            return this.interceptors;
        }

        @NotNull
        public final Builder addHeaders(@NotNull String key, @Nullable String value) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            if (value != null) {
                if ((value.length() > 0 ? 1 : 0) == 0) {
                    value = null;
                }
                if (value != null) {
                    this.headers.put(key, value);
                }
            }
            return this;
        }

        @NotNull
        public final Builder addInterceptor(@NotNull Interceptor interceptor) {
            Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
            List<Interceptor> list = this.interceptors;
            if (!(!list.contains(interceptor))) {
                list = null;
            }
            if (list != null) {
                list.add(interceptor);
            }
            return this;
        }

        @NotNull
        public final Builder setExceptionInterceptor(@NotNull ExceptionInterceptor interceptor) {
            Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
            this.exceptionInterceptor = interceptor;
            return this;
        }

        @NotNull
        public final Builder setSslSocketFactory(@NotNull SSLSocketFactory sslSocketFactory) {
            Intrinsics.checkParameterIsNotNull(sslSocketFactory, "sslSocketFactory");
            this.sslSocketFactory = sslSocketFactory;
            return this;
        }

        @NotNull
        public final Builder setConvertFactory(@NotNull Converter.Factory convertFactory) {
            Intrinsics.checkParameterIsNotNull(convertFactory, "convertFactory");
            this.convertFactory = convertFactory;
            return this;
        }

        @NotNull
        public final RetrofitConfig build() {
            String url = this.baseUrl;
            if (url == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
                throw null;
            }
            if (TextUtils.isEmpty(url)) {
                throw new RuntimeException("baseUrl is required");
            }
            ExceptionInterceptor interceptor = this.exceptionInterceptor;
            if (interceptor == null) {
                throw new RuntimeException("exceptionInterceptor is null");
            }
            if (this.convertFactory == null) {
                this.convertFactory = GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create());
                Unit unitObject = Unit.INSTANCE;
            }
            return new RetrofitConfig(this, null);
        }

        @NotNull
        public final Builder setReadTimeOut(long readTimeOut) {
            this.readTimeOut = readTimeOut;
            return this;
        }

        @NotNull
        public final Builder setConnectTimeOut(long connectTimeOut) {
            this.connectTimeOut = connectTimeOut;
            return this;
        }

        @NotNull
        public final Builder setWriteTimeOut(long writeTimeOut) {
            this.writeTimeOut = writeTimeOut;
            return this;
        }

        @NotNull
        public final Builder setWebSocketPingInterval(long webSocketPingInterval) {
            this.webSocketPingInterval = webSocketPingInterval;
            return this;
        }

        @NotNull
        public final Builder addQueryParams(@NotNull String key, @Nullable String value) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            if (value != null) {
                if ((value.length() > 0 ? 1 : 0) == 0) {
                    value = null;
                }
                if (value != null) {
                    this.queryParams.put(key, value);
                }
            }
            return this;
        }

        @NotNull
        public final HashMap<String, String> getQueryParams() {
            return this.queryParams;
        }

        @Nullable
        public final SSLSocketFactory getSslSocketFactory() {
            return this.sslSocketFactory;
        }

        @Nullable
        public final ExceptionInterceptor getExceptionInterceptor() {
            return this.exceptionInterceptor;
        }

        @Nullable
        public final Converter.Factory getConvertFactory() {
            return this.convertFactory;
        }

        public final long getConnectTimeOut() {
            return this.connectTimeOut;
        }

        public final long getReadTimeOut() {
            return this.readTimeOut;
        }

        public final long getWriteTimeOut() {
            return this.writeTimeOut;
        }

        public final long getWebSocketPingInterval() {
            return this.webSocketPingInterval;
        }

        @NotNull
        public final String getBaseUrl() {
            String str = this.baseUrl;
            if (str != null) {
                return str;
            }
            Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
            throw null;
        }

        @NotNull
        public final Builder setBaseUrl(@NotNull String baseUrl) {
            Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
            this.baseUrl = baseUrl;
            return this;
        }
    }

    public RetrofitConfig(Builder builder) {
        this.baseUrl = builder.getBaseUrl();
        this.connectTimeOut = builder.getConnectTimeOut();
        this.writeTimeOut = builder.getWriteTimeOut();
        this.webSocketPingInterval = builder.getWebSocketPingInterval();
        this.readTimeOut = builder.getReadTimeOut();
        this.queryParams = builder.getQueryParams();
        this.sslSocketFactory = builder.getSslSocketFactory();
        Converter.Factory convertFactory = builder.getConvertFactory();
        if (convertFactory != null) {
            this.convertFactory = convertFactory;
            this.headers = builder.getHeaders();
            this.exceptionInterceptor = builder.getExceptionInterceptor();
            this.interceptors = builder.getInterceptors();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public RetrofitConfig(Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }

    @NotNull
    public final RetrofitConfig addQueryParams(@NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.queryParams.put(key, value);
        return this;
    }

    @NotNull
    public final RetrofitConfig addHeaders(@NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.headers.put(key, value);
        return this;
    }
}
