package unnamed;

import io.reactivex.Observable;

/**
 * Both calls stream the body from a full URL given at call time.
 */
public interface ApiService {
    @Streaming
    @GET
    @NotNull
    Observable<DownloadResponseBody> loadInfo(@Url @NotNull String postion);

    @Streaming
    @GET
    @NotNull
    Observable<DownloadResponseBody> loadInfoInRange(@Header(value = "RANGE") @NotNull String end, @Url @NotNull String position);
}
