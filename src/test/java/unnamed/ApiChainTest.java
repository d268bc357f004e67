/*
 * Each test builds a Recorder, which extends the app's JsonCallback and writes what it is given
 * into an Answer, then sends a request through the app's chain and waits in await until the
 * callback's cancel sets done. The server is started in @BeforeClass and shared by every test
 * class of the sandbox. setUp installs the request chain only when none exists yet.
 * tamperedParameterIsRefused goes through OkHttp alone, with ApiInterceptor, to read the raw
 * envelope.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.SharedServer;
import server.AppTesting;

/**
 * Requests through the app's own chain (RetrofitConfig as PinPinApplication sets it up, RxRetrofit,
 * the interceptors, JsonCallback) to the server stand-in and back.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiChainTest {
    /**
     * Set again in each setUp, but always to the sandbox's one server, so every test sees the same
     * instance.
     */
    private static ApiServer server;

    /** What a callback was given. */
    static final class Answer<T> {
        T data;
        String msg;
        Throwable error;
        /**
         * Set only by cancel, which the tests take as the last call of a request; await waits on
         * this flag.
         */
        boolean done;
    }

    /** Records the answer; onError's result is handled. */
    static class Recorder<T> extends JsonCallback<T> {
        final Answer<T> answer = new Answer<>();
        /**
         * Returned from onError; the error test passes false and expects the server's message
         * shown as a toast.
         */
        final boolean handled;

        Recorder(boolean handled) {
            this.handled = handled;
        }

        @Override
        public void onSuccess(String msg, T data, String raw) {
            answer.msg = msg;
            answer.data = data;
        }

        @Override
        public boolean onError(Throwable e, String raw) {
            answer.error = e;
            return handled;
        }

        @Override
        public void cancel() {
            answer.done = true;
        }
    }

    /**
     * Starts the sandbox's server, or reuses a running one, and points the pzhixin.baseUrl
     * property at it before any test runs.
     */
    @BeforeClass
    public static void shareServer() throws java.io.IOException {
        SharedServer.get();
    }

    @Before
    public void setUp() throws IOException {
        // requestChain installs the RetrofitConfig only while none exists, so later tests reuse
        // the first chain; it also returns the shared server.
        server = AppTesting.requestChain();
    }

    private static <T> Answer<T> await(Recorder<T> callback) throws InterruptedException {
        // Pumps the main looper for at most 10 s, then fails with this message if cancel was never
        // called.
        AppTesting.await("no answer came", () -> callback.answer.done);
        return callback.answer;
    }

    /**
     * Takes keys and values in pairs and keeps their order; params("page", "2") gives {page=2},
     * and an odd count throws on the last key.
     */
    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    @Test
    public void answerIsParsedIntoTheEntity() throws Exception {
        // The empty body makes an anonymous subclass, so the type argument is kept in the class's
        // generic signature.
        Recorder<GoodsSearchRespEntity> callback = new Recorder<GoodsSearchRespEntity>(true) { };
        RetrofitClient.Companion.get(UrlConstants.goodsSearchInit, params("more", "0"), callback);

        Answer<GoodsSearchRespEntity> answer = await(callback);
        assertNull(answer.error);
        // A successful answer is expected to carry an empty message.
        assertEquals("", answer.msg);
        assertFalse(answer.data.getKeywords().isEmpty());
        assertNotNull(answer.data.getKeywords().get(0).getValue());
        assertTrue(answer.data.getBanner().getCover().startsWith(server.baseUrl()));
    }

    @Test
    public void errorEnvelopeReachesOnErrorWithTheServersMessage() throws Exception {
        Recorder<JsonObject> callback = new Recorder<JsonObject>(false) { };
        // An id the server does not know, sent through Requests rather than RetrofitClient.
        Requests.Companion.get(UrlConstants.indexGetGift, params("id", "no-such-gift"), callback);

        Answer<JsonObject> answer = await(callback);
        assertNull(answer.data);
        assertEquals("礼包不存在", answer.error.getMessage());
        // not handled by the callback: the message is shown
        assertEquals("礼包不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tamperedParameterIsRefused() throws Exception {
        // Added after ApiInterceptor, the second interceptor rewrites more=0 to more=1 after
        // ApiInterceptor has handled the request.
        OkHttpClient signed = new OkHttpClient.Builder().addInterceptor(new ApiInterceptor()).build();
        OkHttpClient tampered = signed.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().setQueryParameter("more", "1").build()).build())).build();
        // The same request goes to both clients, so only the rewrite tells the answers apart.
        Request request = new Request.Builder().url(server.baseUrl() + UrlConstants.goodsSearchInit + "?more=0").build();

        assertTrue(envelope(signed, request).isSuccess());
        ApiResponse<?> refused = envelope(tampered, request);
        assertFalse(refused.isSuccess());
        assertEquals("签名错误", refused.getMsg());
    }

    private static ApiResponse<?> envelope(OkHttpClient client, Request request) throws IOException {
        // Bypasses Retrofit to parse the raw envelope; try-with-resources closes the response.
        try (Response response = client.newCall(request).execute()) {
            return JsonUtils2.fromJson(response.body().string(), ApiResponse.class);
        }
    }

    @Test
    public void pagingStopsAtHasMoreZero() throws Exception {
        // Collects ids over all pages, so a goods item that comes back on a later page fails the
        // test.
        Set<String> ids = new HashSet<>();
        int page = 0;
        PagedList<JsonObject> list;
        do {
            page++;
            Recorder<PagedList<JsonObject>> callback = new Recorder<PagedList<JsonObject>>(true) { };
            RetrofitClient.Companion.get(UrlConstants.goodsGuessLike, params("page", String.valueOf(page)), callback);
            list = await(callback).data;
            for (JsonObject goods : list.getList()) {
                assertTrue("goods repeated", ids.add(goods.get("id").getAsString()));
            }
            // While more pages remain, each page must be full.
            if (list.getHasMore() == 1) {
                assertTrue(list.isFull());
            }
        } while (list.getHasMore() == 1 && page < 20);

        assertEquals(0, list.getHasMore());
        // More than one page proves that paging, not a short first page, reached the end.
        assertTrue(page > 1);
    }
}
