/*
 * Application base that keeps a global instance, starts the activity stack and forwards attach,
 * create and terminate to one AppDelegateDispatcher built from the base context. The delegate
 * exists from attachBaseContext onward, while instance is set only in onCreate.
 */
package com.privibex.framework.base.delegate

import android.app.Application
import android.content.Context
import unnamed.ActivityStack
import unnamed.AppDelegateDispatcher
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

open class BaseApplication: Application() {


    companion object {
        //将别名委托给instance
        private var appComponent: ReadWriteProperty<Any?, BaseApplication> = Delegates.notNull()

        /**
         * Reading instance before onCreate assigns it throws IllegalStateException, through
         * Delegates.notNull.
         */
        var instance: BaseApplication by appComponent

        fun getContext(): Context {
            return instance
        }
    }

    private var appDelegate: AppDelegateDispatcher? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appDelegate.let {
            // The dispatcher is created only once and is then given the base context.
            if (it == null) appDelegate = AppDelegateDispatcher(base)
            appDelegate!!.attachContext(base)
        }
    }

    /**
     * The order is activity stack, then instance, then delegate, so initApp can already read
     * instance.
     */
    override fun onCreate() {
        super.onCreate()
        // ActiivtyStack init
        ActivityStack.getInstance().init(this)
        // application instance init
        instance =  this
        // application delegate init
        appDelegate?.initApp(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        appDelegate?.let {
            it.onTerminate(this)
        }
    }
}
