package unnamed;

/**
 * The outcome of one HTTP call of HttpClientWrapper: the body text when it succeeded, the error when
 * it failed, and the status code when it was recorded.
 */
public class HttpResult<T> {
    private T data;
    private Exception error;
    private int code;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
