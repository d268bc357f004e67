/*
 * Shows a paged list in a RecyclerView inside a SmartRefreshLayout, with a title bar and an empty
 * view. Layout views are found through getCachedView and cached until onDestroyView.
 * onBeforeBindView moves the lazily made RecyclerView into contentContainer. setupViews then
 * builds the RefreshPresenterBinder from refreshLayout, this fragment and the presenter, attaches
 * the adapter and starts the first load unless the options are full screen. Subclasses supply the
 * adapter through createAdapter and the request through createRequestParams.
 */
package com.privibex.uikit.smartrefresh

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.privibex.framework.base.BaseFragment
import com.privibex.uikit.R

import java.util.HashMap

import unnamed.EmptyView
import unnamed.PagedList
import unnamed.RefreshContract
import unnamed.RefreshPresenterBinder
import unnamed.RequestApi
import unnamed.SmartRefreshOptions
import unnamed.SmartRefreshPresenter
import unnamed.SmartRefreshRcvOptions
import unnamed.TitleBarDelegate

abstract class SmartRefreshFragment<Data : PagedList<T>, T> : BaseFragment(),
    RefreshContract.SmartRefreshView<Data, T> {

    /**
     * onDestroyView never resets this lazy, so one RecyclerView instance is reused each time the
     * fragment's view is recreated.
     */
    private val recyclerViewLazy = lazy { createRecyclerView() }
    private val optionsLazy = lazy { smartRefreshOptions() }
    private val presenterLazy = lazy { createPresenter() }
    /**
     * Built once. A header or footer is added only when createHeaderView or createFooterView
     * returns a view, and the base versions return null.
     */
    private val adapterLazy = lazy {
        createAdapter()?.apply {
            createHeaderView()?.apply { addHeaderView(this) }
            createFooterView()?.apply { addFooterView(this) }
        }
    }
    /**
     * A var so onDestroyView can replace it. The delegate is built from the top container of the
     * current view, so a new view needs a new delegate.
     */
    private var titleBarDelegateLazy = lazy {
        TitleBarDelegate(
            context!!,
            getTopContainer()
        )
    }
    private var emptyViewLazy = lazy { createEmpty() }

    protected val titleBarDelegate: TitleBarDelegate
        get() = titleBarDelegateLazy.value
    protected val emptyView: EmptyView
        get() = emptyViewLazy.value
    protected val adapter by adapterLazy
    private val presenter by presenterLazy
    private val recyclerView by recyclerViewLazy
    /**
     * Assigned in setupViews. finishLoading, autoRefresh, startRefresh and startToLoad throw if
     * they are called before that.
     */
    private lateinit var smartRefreshDelegate: RefreshPresenterBinder<Data, T>
    /**
     * The cast throws if the fragment's view does not exist yet. The view cache keeps the layout
     * until the fragment's view is destroyed.
     */
    protected val refreshLayout: SmartRefreshLayout
        get() = getCachedView(R.id.smart_refreshLayout) as SmartRefreshLayout
    private val options: SmartRefreshOptions by optionsLazy

    /**
     * Appends the page to the adapter's data. It does nothing once the fragment has no activity.
     */
    override fun finishLoadMore(data: List<T>) {
        if (activity != null) {
            adapter?.addData(data)
        }
    }

    protected fun finishLoading() {
        smartRefreshDelegate.finishLoading(false)
    }

    /** Loads the first page through the refresh header, which opens while it loads. */
    protected fun autoRefresh() {
        smartRefreshDelegate.autoRefresh()
    }

    /** Loads the first page without the refresh header. */
    protected fun startRefresh() {
        smartRefreshDelegate.refresh()
    }

    /** The title bar in the top container; made on first use. */
    protected fun titlebar(): TitleBarDelegate = titleBarDelegate

    protected val titleBar: TitleBarDelegate
        get() = titleBarDelegate

    /**
     * Replaces the adapter's whole list with the first page.
     */
    override fun finishRefresh(data: List<T>) {
        if (activity != null) {
            adapter?.setNewData(data)
        }
    }

    open fun createPresenter(): RefreshContract.RefreshPresenter<Data, T> {
        return SmartRefreshPresenter(createRequestParams(), this)
    }

    open fun createEmpty(): EmptyView {
        return EmptyView.Builder(context!!, getCachedView(R.id.contentContainer) as FrameLayout).build()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun createFooterView(): View? {
        return null
    }

    override fun createHeaderView(): View? {
        return null
    }

    protected open fun createRecyclerView(): RecyclerView? {
        return RecyclerView(context!!).apply {
            val options = recyclerViewOptions()
            // -1 marks "no background colour", so the RecyclerView keeps its default background.
            options.backgroundColorRes().takeIf { it != -1 }
                ?.let {
                    setBackgroundColor(resources.getColor(it))
                }
            // The array is read in setPadding order: left, top, right, bottom.
            options.padding().apply {
                setPadding(
                    this[0],
                    this[1],
                    this[2],
                    this[3]
                )
            }
            options.let {
                // A decoration from the options is used if given. Otherwise a vertical divider
                // with the uikit drawable is added.
                if (it.hasItemDecoration()) {
                    (it.itemDecoration()
                        ?: DividerItemDecoration(
                            this.context,
                            DividerItemDecoration.VERTICAL
                        ).also { divider ->
                            divider.setDrawable(
                                resources.getDrawable(R.drawable.divider_item_decoration)
                            )
                        }).let { decoration ->
                        this.addItemDecoration(decoration)
                    }
                }
            }
            layoutManager = options.layoutManager()
        }
    }

    val contentContainer: ViewGroup
        get() = getCachedView(R.id.contentContainer) as FrameLayout

    fun getTopContainer(): FrameLayout {
        return getCachedView(R.id.topContainer) as FrameLayout
    }

    protected open fun recyclerViewOptions(): SmartRefreshRcvOptions {
        return SmartRefreshRcvOptions(LinearLayoutManager(context))
    }

    override fun onEmptyStatusChanged(status: Int) {
        if (activity != null)
            emptyView.onStatusChanged(status)
    }

    /**
     * The reused RecyclerView may still sit in the previous view's container. It is detached first
     * because a view can have only one parent, and addView throws otherwise. The -1, -1 params
     * mean MATCH_PARENT for width and height.
     */
    override fun onBeforeBindView(view: View) {
        view.findViewById<FrameLayout>(R.id.contentContainer)?.apply {
            recyclerView?.also {
                (it.parent as? ViewGroup)?.removeView(it)
                addView(it, FrameLayout.LayoutParams(-1, -1))
            }
        }
    }

    protected open fun setRefreshHeaderBg(colorRes: Int) {
        refreshLayout.refreshHeader?.view?.setBackgroundColor(context!!.resources.getColor(colorRes))
    }

    override fun setupViews() {
        smartRefreshDelegate = RefreshPresenterBinder(refreshLayout, this, presenter)
        recyclerView?.also {
            // The adapter is set only when none is attached, so a reused RecyclerView keeps its
            // existing adapter.
            val v = if (it.adapter == null) it else null
            v?.adapter = adapter
        }
        // Calls smartRefreshOptions() again rather than the cached options. A full-screen config
        // skips the first load here.
        smartRefreshOptions().run {
            if (!isFullScreen) {
                startToLoad()
            }
        }
    }

    protected open fun startToLoad() {
        options.run {
            // A cancelable config sets empty status 1 before refreshing. A dismiss-on-touch config
            // loads through the refresh header.
            if (isCancelable) {
                emptyView.onStatusChanged(1)
                smartRefreshDelegate.refresh()
            } else if (isDismissOnTouch) {
                autoRefresh()
            } else {
                smartRefreshDelegate.refresh()
            }
        }
    }

    override fun smartRefreshOptions(): SmartRefreshOptions {
        return SmartRefreshOptions()
    }

    override fun noMoreData() {

    }

    override fun handleResult(resultData: Data?, pageIndex: Int): Boolean {
        return false
    }

    override fun handleError(e: Throwable, originalResponse: String?): Boolean {
        return false
    }

    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>?

    abstract fun createRequestParams(): RequestApi<Data>

    override fun getLayoutId() = R.layout.uikit_fragment_refresh

    /**
     * The cached views and the lazies built from them belong to the destroyed view. Resetting the
     * lazies makes the next access build the empty view and title bar from the new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        emptyViewLazy = lazy { createEmpty() }
        titleBarDelegateLazy = lazy { TitleBarDelegate(context!!, getTopContainer()) }
    }

    private var viewCache: HashMap<Int, View>? = null

    // Finds views by id and caches them until the view is destroyed.
    override fun getCachedView(id: Int): View? {
        // The map is created on first use. When the fragment has no view, the method returns null
        // and stores nothing. For example, the first lookup of contentContainer stores the view
        // found, and later lookups return it until clearViewCache runs.
        return (viewCache ?: HashMap<Int, View>().apply { viewCache = this }).let { cache ->
            cache[id] ?: (view ?: return null).findViewById<View>(id).apply { cache[id] = this }
        }
    }

}
