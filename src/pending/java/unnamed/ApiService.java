package unnamed;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Both calls stream the body from a full URL given at call time.
 */
public interface ApiService {
    @Streaming
    @GET
    @NotNull
    Observable<ResponseBody> loadInfo(@Url @NotNull String postion);

    @Streaming
    @GET
    @NotNull
    Observable<ResponseBody> loadInfoInRange(@Header(value = "RANGE") @NotNull String end, @Url @NotNull String position);
}
