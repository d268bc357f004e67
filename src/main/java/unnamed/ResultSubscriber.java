/*
 * Delivers an RxJava stream of ApiResponse values to a JsonCallback. onNext parses the data, then
 * passes the message, the parsed data and the raw json to onResult. Every failure goes through
 * onError, where ExceptionHandler turns it into an ApiException. The finished flag, shared by
 * onNext, onError and onComplete, lets only the first outcome reach the callback, and finish calls
 * cancel on it once.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.privibex.rxframework.retrofit.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hands an RxRetrofit answer to its JsonCallback (see there for the order of the calls). A null
 * callback drops the answer.
 */
public final class ResultSubscriber<T> implements Observer<ApiResponse<T>> {
    @Nullable
    private final JsonCallback<T> callback;
    /**
     * Once true, later onNext and onError calls return at once, so a callback never gets both a
     * result and an error.
     */
    private boolean finished;

    public ResultSubscriber(@Nullable JsonCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull ApiResponse<T> response) {
        if (callback == null || finished) {
            return;
        }
        T data;
        try {
            // A parse failure becomes a PARSE_ERROR ApiException that carries the raw json, and
            // goes through onError like any other failure.
            data = callback.parse(response.getData());
        } catch (JsonParseException e) {
            onError(new ApiException(ExceptionHandler.PARSE_ERROR, ExceptionHandler.PARSE_ERROR_MSG, response.getJson()));
            return;
        }
        try {
            callback.onResult(response.getMsg(), data, response.getJson());
        } catch (IOException e) {
            // onError runs before finish, so the callback hears the failure before it is
            // cancelled.
            onError(e);
            return;
        }
        finish();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (finished) {
            return;
        }
        ApiException exception = ExceptionHandler.Companion.handleException(e);
        // A null callback, or one whose onError returns false, leaves the error unhandled, and the
        // message is shown as a short toast.
        if (callback == null || !callback.onError(exception, exception.getJson())) {
            ToastUtils.showShort(exception.getMessage());
        }
        finish();
    }

    @Override
    public void onComplete() {
        finish();
    }

    /**
     * Repeated calls do nothing, so cancel runs at most once whichever of the three paths ends the
     * stream.
     */
    private void finish() {
        if (!finished) {
            finished = true;
            if (callback != null) {
                callback.cancel();
            }
        }
    }
}
