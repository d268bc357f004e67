package unnamed;

import com.privibex.rxframework.retrofit.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u0000*\u0004\b\u0000\u0010\u00012\u0014\u0012\u0004\u0012\u00020\u0003\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00010\u00040\u0002:\u0002\n\u000bB\u0005¢\u0006\u0002\u0010\u0005J\"\u0010\u0006\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u00040\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00030\tH\u0016¨\u0006\f"},
        d2 = {"Lcom/privibex/rxframework/retrofit/ResponseTransformer;", "T", "Lio/reactivex/ObservableTransformer;", "Lokhttp3/ResponseBody;", "Lcom/privibex/rxframework/retrofit/ApiResponse;", "()V", "apply", "Lio/reactivex/ObservableSource;", "upstream", "Lio/reactivex/Observable;", "HandleFunc", "HttpResponseFunc", "rxFramework_release"},
        k = 1,
        mv = {1, 1, 15}
)

public final class ResponseTransformer<T> implements ObservableTransformer<ResponseBody, ApiResponse<T>> {

    @Override
    @NotNull
    public ObservableSource<ApiResponse<T>> apply(@NotNull Observable<ResponseBody> upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
        Observable it = upstream.compose(RxSchedulers.INSTANCE.applySchedulers())
                .<ApiResponse<T>>map(new HandleFunc<>())
                .onErrorResumeNext(new HttpResponseFunc());
        Intrinsics.checkExpressionValueIsNotNull(it, "upstream.compose(RxSched\u2026eNext(HttpResponseFunc())");
        return it;
    }

    private static final class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {

        @Override
        @NotNull
        public Observable<T> apply(@NotNull Throwable t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            Observable<T> it = Observable.error(ExceptionHandler.Companion.handleException(t));
            Intrinsics.checkExpressionValueIsNotNull(it, "Observable.error(Excepti\u2026ndler.handleException(t))");
            return it;
        }
    }

    private static final class HandleFunc<T> implements Function<ResponseBody, ApiResponse<T>> {

        @Override
        @Nullable
        public ApiResponse<T> apply(@NotNull ResponseBody responseBody) throws ApiException, IOException {
            Intrinsics.checkParameterIsNotNull(responseBody, "responseBody");
            String json = responseBody.string();
            ApiResponse<T> result = (ApiResponse<T>) JsonUtils2.fromJson(json, (Type) ApiResponse.class);
            result.setJson(json);
            if (!result.isSuccess()) {
                throw new ApiException(result.getCode(), result.getMsg(), json);
            } else {
                return result;
            }
        }
    }
}
