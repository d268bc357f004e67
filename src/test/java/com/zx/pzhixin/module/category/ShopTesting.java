package com.zx.pzhixin.module.category;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.ApiServer;
import unnamed.ApiInterceptor;
import unnamed.ConverterFactory;
import unnamed.ExceptionInterceptor;
import unnamed.HeaderInterceptor2;
import unnamed.RetrofitConfig;
import unnamed.RetryInterceptor;
import unnamed.UrlConstants;

/**
 * What the shop tests share: the server stand-in, the request chain as the application sets it up,
 * ARouter and the activity tracking bound to the test's application, and waiting for an answer.
 */
public final class ShopTesting {
    private static ApiServer server;

    private ShopTesting() {
    }

    public static void setUp() throws IOException {
        if (server == null) {
            server = new ApiServer().start();
            System.setProperty("pzhixin.baseUrl", server.baseUrl());
        }
        if (RetrofitConfig.getInstance() == null) {
            RetrofitConfig.Builder config = new RetrofitConfig.Builder()
                    .setBaseUrl(UrlConstants.Companion.getBaseUrl())
                    .addInterceptor(new ApiInterceptor())
                    .addInterceptor(new HeaderInterceptor2())
                    .addInterceptor(new RetryInterceptor());
            config.setConvertFactory(ConverterFactory.Companion.create()).setExceptionInterceptor(new ExceptionInterceptor());
            RetrofitConfig.Companion.setInstance(config.build());
        }
        // ARouter is one per JVM, the application one per test: bind it to this test's application
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (the server's answer was handled). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
