/*
 * Configures toasts, logging, push, ARouter and Bugly in every process, then runs networking,
 * refresh-layout, routing-handler and loading-view setup only in the main process, and finally
 * starts the Alibc trade SDK asynchronously. Networking is set up by building a RetrofitConfig and
 * publishing it as the shared instance. The static initLoadingView lets a loading view show a
 * configured loading image, or a bundled drawable when there is none.
 */
package com.zx.pzhixin.application;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.privibex.framework.base.delegate.BaseApplication;
import com.privibex.framework.imageloader.ImageLoaderOptions;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.main.MainActivity;

import unnamed.ApiInterceptor;
import unnamed.AppUtils;
import unnamed.ConfigImageResEntity;
import unnamed.ConfigResponse;
import unnamed.ConverterFactory;
import unnamed.CrashHandler;
import unnamed.CrashListeners;
import unnamed.CustomClassicsFooterFactory;
import unnamed.DialogLoadingRenderer;
import unnamed.EmptyView;
import unnamed.ExceptionInterceptor;
import unnamed.ExceptionPrinter;
import unnamed.HeaderInterceptor2;
import unnamed.ImageLoaderManager;
import unnamed.LoadingDialog;
import unnamed.LoadingDialogFactory;
import unnamed.LogConfigBuilder;
import com.blankj.utilcode.util.LogUtils;
import unnamed.MyRouteHandler;
import com.blankj.utilcode.util.ProcessUtils;
import unnamed.ProcessInitializer;
import unnamed.PushHelper;
import unnamed.RefreshHeaderFactory;
import unnamed.RetrofitConfig;
import unnamed.RetryInterceptor;
import unnamed.RouterRegistry;
import unnamed.StorageUtils;
import com.blankj.utilcode.util.ToastUtils;
import unnamed.UpgradeListeners;
import unnamed.UrlConstants;
import unnamed.UserRouteHandler;

public final class PinPinApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        //日志配置
        LogConfigBuilder.create().setLevel(Log.VERBOSE).setEnabled(false)
                .setExceptionListener(ExceptionPrinter.instance).build();
        PushHelper.init(this);
        // Debug mode is set before init so it applies from the start.
        JPushInterface.setDebugMode(false);//极光调试模式
        JPushInterface.init(this);
        initARouter();
        initBugly();
        // Everything in this block runs only in the main process; other processes still get push,
        // ARouter, Bugly and Alibc setup.
        if (ProcessUtils.isMainProcess()) {
            CrashHandler.install(this, CrashListeners.instance);
            ProcessInitializer.Companion.init(this);
            LogUtils.getConfig().setLogSwitch(false);//是否开启debug信息的log输出
            buildRetrofitConfig();//Retrofit的服务器地址
            ImageLoaderManager.Companion.setLoaderStrategy(null);//图片加载策略
            StorageUtils.clearDirectory(this, "Pinpin");
            //SmartRefreshLayout
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderFactory.instance);
            SmartRefreshLayout.setDefaultRefreshFooterCreator(CustomClassicsFooterFactory.INSTANCE);
            registerCustomSchema();//路由注册自定义的Handler
            EmptyView.Companion.setInitializer(new DialogLoadingRenderer(this));
            LoadingDialog.Companion.setInitializer(new LoadingDialogFactory(this));
        }
        initAlibcTrade();
    }

    /**
     * Retrofit请求拦截器和自定义解析器处理
     */
    private void buildRetrofitConfig() {
        // The builder is filled and then frozen by build(); setInstance publishes the result so
        // later lookups of RetrofitConfig use this base URL, these three interceptors, the
        // converter and the exception interceptor.
        RetrofitConfig.Builder config = new RetrofitConfig.Builder()
                .setBaseUrl(UrlConstants.Companion.getBaseUrl())
                .addInterceptor(new ApiInterceptor())
                .addInterceptor(new HeaderInterceptor2())
                .addInterceptor(new RetryInterceptor());
        config.setConvertFactory(ConverterFactory.Companion.create()).setExceptionInterceptor(new ExceptionInterceptor());
        RetrofitConfig.Companion.setInstance(config.build());
    }

    /**
     * 初始化ARouter
     */
    private void initARouter() {
        // ARouter must be initialised before build(...).navigation() is used; onCreate calls this
        // early, ahead of the routing-handler registration.
        ARouter.init(this);
    }

    private void initAlibcTrade() {
        // Init runs asynchronously and both callbacks only log, so a failure does not stop startup
        // and shows up only in the info log with its code and message.
        AlibcTradeSDK.asyncInit(PinPinApplication.this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                LogUtils.iTag("PinPinApplication", "阿里百川SDK初始化成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.iTag("PinPinApplication", "阿里百川SDK初始化失败 code = " + code + ", msg = " + msg);
            }
        });
    }

    private void initBugly() {
        // Upgrade checks are not started automatically, and upgrade prompts are allowed on
        // MainActivity; these Beta fields are all set before Bugly.init is called.
        Beta.autoCheckUpgrade = false;
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Beta.upgradeListener = UpgradeListeners.instance;
        CrashReport.setIsDevelopmentDevice(this, false);
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 注入自定义schema
     */
    private void registerCustomSchema() {
        // Both handlers are registered by class rather than by instance, on the shared registry.
        RouterRegistry.Companion.getInstance().registerHandler(UserRouteHandler.class);
        RouterRegistry.Companion.getInstance().registerHandler(MyRouteHandler.class);
    }

    /**
     * Puts the loading image into a loading view (EmptyView's and LoadingDialog's).
     */
    public static void initLoadingView(PinPinApplication application, View container) {
        // Static entry point that forwards to the private instance method, so callers must pass
        // the application object.
        application.setupLoading(container);
    }

    private void setupLoading(View container) {
        // The cast requires the container to hold an ImageView with the id android.R.id.icon.
        ImageView icon = (ImageView) container.findViewById(android.R.id.icon);
        AppUtils.Companion companion = AppUtils.Companion;
        ConfigResponse config = companion.getConfig();
        // The config, its image resource and the loading URL can each be null; a null anywhere in
        // this chain falls through to the bundled image.
        ConfigImageResEntity imageResEntity = config != null ? config.getImageResValue() : null;
        String loadingUrl = imageResEntity != null ? imageResEntity.getLoading() : null;
        // A remote loading URL from the config takes priority; without one, the packaged refresh
        // mipmap is loaded with the memory cache skipped.
        if (loadingUrl != null) {
            ImageLoaderManager.Companion
                    .loadImage(icon, loadingUrl);
        } else {
            ImageLoaderManager.Companion
                    .loadImage(new ImageLoaderOptions
                            .Builder(icon, R.mipmap.refresh)         // 图片加载到的控件和缺省图
                            .setSkipMemoryCache(true).build());       // 设置是否跳过内存缓存
        }
    }
}
