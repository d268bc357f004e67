/*
 * Base fragment that inflates its layout once and calls subclass hooks in a fixed order. Routing
 * injection and optional event-bus registration are tied to create and destroy. onCreateView
 * inflates the layout and runs onBeforeBindView. onViewCreated applies status-bar options, then
 * calls setupViews and initData. The Fragmentation lazy callback forwards to onLazyLoad. Arguments
 * travel in a Bundle, with one Parcelable stored under EXTRA_PARCEL and read back by
 * getParcelable.
 */
package com.privibex.framework.base

import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.privibex.framework.base.delegate.FragmentTemplate
import unnamed.ImmersionBarOptions
import unnamed.EventBusManager
import unnamed.RxLifecycleUtils
import me.yokeyword.fragmentation.SupportFragment

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment : SupportFragment(), FragmentTemplate {

    companion object {

        const val EXTRA_PARCEL = "extra_parcel"

        /**
         * Wraps the parcelable in a fresh Bundle under EXTRA_PARCEL so that getParcelable in the
         * new fragment finds it.
         */
        fun <T : Fragment> newWithParcelable(clazz: Class<T>, parcelable: Parcelable): T {
            return newWithArgs(Bundle().apply {
                putParcelable(EXTRA_PARCEL, parcelable)
            }, clazz)
        }

        fun <T : Fragment> newWithArgs(args: Bundle, clazz: Class<T>): T =
            (clazz.newInstance() as T).apply {
                arguments = args
            }

        fun <T : Fragment> newInstance(clazz: Class<T>): T =
            newWithArgs(Bundle(), clazz)
    }


    private var rootView: View? = null
    private val scopeProvider by lazy { AndroidLifecycleScopeProvider.from(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields are injected here, so a subclass can read them once its super.onCreate call
        // returns.
        ARouter.getInstance().inject(this as Object)
        // onDestroy repeats this check, so isEventBusEnabled must give the same answer both times
        // or registration and unregistration fall out of step.
        if (isEventBusEnabled()) {
            EventBusManager.getInstance().register(this)
        }
    }

    protected var immersionBar: ImmersionBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the cached root view after detaching it from its previous parent
        rootView.let {
            // If rootView is null or has no parent, nothing is reused and a new view is inflated
            // below.
            val parent = it?.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(rootView)
                return rootView
            }
        }
        val layoutRes = getLayoutId()
        val inflate = inflater.inflate(layoutRes, container, false)
        // Exceptions from onBeforeBindView are printed and swallowed, so the view is still cached
        // and returned.
        try {
            onBeforeBindView(inflate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.rootView = inflate
        return rootView
    }


    protected fun <T> bindLifecycle(): AutoDisposeConverter<T> = RxLifecycleUtils.bindLifecycle(this)

    protected fun <T : Parcelable> getParcelable(): T? =
        arguments?.getParcelable(EXTRA_PARCEL)

    override fun onDestroy() {
        if (isEventBusEnabled()) {
            EventBusManager.getInstance().unregister(this)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs only when a subclass returns options, and with the default null no bar is set
        // up here.
        applyImmersionBar()?.let {
            immersionBar = ImmersionBar.with(this)
                .apply {
                    fitsSystemWindows(it.fitsSystemWindows)
                    statusBarColor(it.statusBarColor)
                    statusBarDarkFont(it.statusBarDarkFont)
                    keyboardEnable(it.keyboardEnable)
                    init()
                }
        }
        // setupViews runs before initData, so data loading can assume the views are ready.
        setupViews()
        initData(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : View> findViewById(id: Int): T? = rootView?.let {
        // The cast is unchecked, so a wrong T fails at the caller rather than here, and the result
        // is null before the first onCreateView.
        it.findViewById<View>(id) as T
    }

    /** The fragment's view; support 28's Fragment has no requireView(), which the screens call. */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view")

    private var viewCache: HashMap<Int, View>? = null

    /**
     * The view with this id in the fragment's view, looked up once and kept until clearViewCache;
     * null while there is no view (nothing is kept then).
     */
    open fun getCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        // For example, the first call for id 5 finds the view and stores it, and later calls
        // return that stored view, even after the view is recreated, until clearViewCache runs. A
        // lookup that finds nothing is not stored, so it is retried on the next call.
        return cache[id] ?: (view ?: return null).findViewById<View>(id)?.also { cache[id] = it }
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    /** Other names of getCachedView and clearViewCache that screens override. */
    open fun findCachedViewById(id: Int): View? = getCachedView(id)

    open fun clearFindViewByIdCache() {
        clearViewCache()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        onLazyLoad(savedInstanceState)
    }

    override fun onBeforeBindView(view: View) {}

    override fun setupViews() {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onLazyLoad(savedInstanceState: Bundle?) {}

    /**
     * Returning options here turns on status-bar setup in onViewCreated.
     */
    open fun applyImmersionBar(): ImmersionBarOptions? = null
}
