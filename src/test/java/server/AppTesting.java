package server;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import unnamed.ApiInterceptor;
import unnamed.ConverterFactory;
import unnamed.ExceptionInterceptor;
import unnamed.HeaderInterceptor2;
import unnamed.RetrofitConfig;
import unnamed.RetryInterceptor;
import unnamed.UrlConstants;

/**
 * What the app's tests share: the server stand-in, the request chain as the application sets it up,
 * ARouter and the activity tracking bound to the test's application, and waiting for an answer.
 */
public final class AppTesting {

    private AppTesting() {
    }

    /** The request chain as PinPinApplication.buildRetrofitConfig builds it, against the shared server. */
    public static ApiServer requestChain() throws IOException {
        ApiServer server = SharedServer.get();
        if (RetrofitConfig.getInstance() == null) {
            RetrofitConfig.Builder config = new RetrofitConfig.Builder()
                    .setBaseUrl(UrlConstants.Companion.getBaseUrl())
                    .addInterceptor(new ApiInterceptor())
                    .addInterceptor(new HeaderInterceptor2())
                    .addInterceptor(new RetryInterceptor());
            config.setConvertFactory(ConverterFactory.Companion.create()).setExceptionInterceptor(new ExceptionInterceptor());
            RetrofitConfig.Companion.setInstance(config.build());
        }
        return server;
    }

    public static void setUp() throws IOException {
        requestChain();
        // ARouter is one per JVM, the application one per test: bind it to this test's application
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        // the schema handlers open their screens from the top activity that utilcode follows
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (the server's answer was handled), at most 10 s. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        await("the screen did not show the answer", condition);
    }

    public static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static int listCount(Activity activity) {
        RecyclerView list = findRecyclerView(activity.getWindow().getDecorView());
        return list != null && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }
}
