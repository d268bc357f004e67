package unnamed;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The two load calls stream the body from a full URL given at call time. get and post are the
 * generic API calls of RxRetrofit: url relative to the base URL, the raw envelope as the body.
 */
public interface ApiService {
    @GET
    @NotNull
    Observable<ResponseBody> get(@Url @NotNull String url, @QueryMap @NotNull Map<String, String> queryMap);

    @FormUrlEncoded
    @POST
    @NotNull
    Observable<ResponseBody> post(@Url @NotNull String url, @FieldMap @NotNull Map<String, String> fieldMap);

    @Streaming
    @GET
    @NotNull
    Observable<ResponseBody> loadInfo(@Url @NotNull String postion);

    @Streaming
    @GET
    @NotNull
    Observable<ResponseBody> loadInfoInRange(@Header(value = "RANGE") @NotNull String end, @Url @NotNull String position);
}
