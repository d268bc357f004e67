/*
 * Shows a paged list in a RecyclerView inside a SmartRefreshLayout, with a presenter built from
 * the subclass's request parameters and this fragment as its view. Subclasses supply the request
 * and the adapter, and most collaborators are created lazily on first read. onBeforeBindView
 * places the RecyclerView in contentContainer; setupViews then creates the SmartRefreshDelegate,
 * attaches the adapter and, unless the options ask for manual loading, starts the first load.
 * Presenter callbacks replace or append adapter data and update the empty view, doing nothing once
 * the fragment has no activity.
 */
package com.nordenex.uikit.smartrefresh

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordenex.framework.base.BaseFragment
import com.nordenex.uikit.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.uikit_fragment_refresh.*
import unnamed.EmptyView
import unnamed.PageRespEntity
import unnamed.RequestApi
import unnamed.SmartRefreshContract
import unnamed.SmartRefreshDelegate
import unnamed.SmartRefreshOptions
import unnamed.SmartRefreshPresenter
import unnamed.SmartRefreshRcvOptions
import unnamed.TitleBarDelegate

abstract class SmartRefreshFragment<Data : PageRespEntity<T>, T> : BaseFragment(),
    SmartRefreshContract.View<Data, T> {
    protected val emptyView: EmptyView by lazy {
        createEmpty()
    }

    protected val refreshLayout: SmartRefreshLayout by lazy {
        smart_refreshLayout
    }

    private val options: SmartRefreshOptions by lazy {
        smartRefreshOptions()
    }

    protected val titleBarDelegate: TitleBarDelegate by lazy {
        // Uses context!!, so the first read must come after the fragment is attached.
        TitleBarDelegate(context!!, getTopContainer())
    }

    /**
     * Header and footer are added once, when the adapter is first read; a null adapter skips both
     * and leaves the list without one.
     */
    protected val adapter: BaseQuickAdapter<T, BaseViewHolder>? by lazy {
        val adapter = createAdapter()
        adapter?.run {
            createHeaderView()?.run {
                addHeaderView(this)
            }

            createFooterView()?.run {
                addFooterView(this)
            }
        }
        adapter
    }

    private val presenter: SmartRefreshContract.Presenter<Data, T> by lazy {
        createPresenter()
    }

    private val recyclerView: RecyclerView? by lazy {
        createRecyclerView()
    }

    /**
     * Assigned only in setupViews, so autoRefresh and startToLoad throw
     * UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var smartRefreshDelegate: SmartRefreshDelegate<Data, T>

    open fun createEmpty(): EmptyView {
        return EmptyView.Builder(context!!, contentContainer).build()
    }

    open fun createPresenter(): SmartRefreshContract.Presenter<Data, T> {
        return SmartRefreshPresenter<Data, T>(createRequestParams(), this)
    }

    protected open fun recyclerViewOptions(): SmartRefreshRcvOptions {
        return SmartRefreshRcvOptions(LinearLayoutManager(context))
    }

    abstract fun createRequestParams(): RequestApi<Data>

    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>?

    protected open fun createRecyclerView(): RecyclerView? {
        val recycleView = RecyclerView(context)
        val es = recyclerViewOptions()
        // -1 means no background color
        es.backgroundColor().takeIf { it != -1 }?.let {
            recycleView.setBackgroundColor(recycleView.resources.getColor(it))
        }
        // The padding array is read as left, top, right, bottom, so it must hold at least four
        // entries.
        es.padding().run {
            recycleView.setPadding(this[0], this[1], this[2], this[3])
        }
        if (es.showDivider()) {
            // A decoration from the options wins; only when it is null is a vertical divider built
            // with the kit's drawable.
            recycleView.addItemDecoration(es.itemDecoration() ?: DividerItemDecoration(
                    recycleView.context,
                    DividerItemDecoration.VERTICAL
                ).also {
                    it.setDrawable(recycleView.resources.getDrawable(R.drawable.divider_item_decoration))
                })
        }
        recycleView.layoutManager = es.layoutManager()
        return recycleView
    }

    protected fun autoRefresh() {
        smartRefreshDelegate.autoRefresh(false)
    }

    /**
     * isShowLoading is checked first, so it wins when auto refresh is also enabled: the empty view
     * gets status 1 and data loads without the refresh animation.
     */
    protected open fun startToLoad() {
        if (options.isShowLoading()) {
            emptyView.setStatus(1)
            smartRefreshDelegate.loadData()
        } else if (options.isAutoRefresh()) {
            smartRefreshDelegate.autoRefresh(false)
        } else {
            smartRefreshDelegate.loadData()
        }
    }

    override fun onEmptyStatusChanged(status: Int) {
        if (activity != null) {
            emptyView.setStatus(status)
        }
    }

    override fun noMoreData() {
    }

    override fun createHeaderView(): View? {
        return null
    }

    override fun createFooterView(): View? {
        return null
    }

    /**
     * Replaces the whole list, as after a refresh; the activity check drops results that arrive
     * once the fragment is detached.
     */
    override fun finishRefresh(data: List<T>) {
        if (activity != null) {
            adapter?.setNewData(data)
        }
    }

    /**
     * Appends the next page to the existing items instead of replacing them.
     */
    override fun finishLoadMore(data: List<T>) {
        if (activity != null) {
            adapter?.addData(data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.uikit_fragment_refresh
    }

    fun getContentContainer(): ViewGroup {
        return contentContainer
    }

    fun getTopContainer() = topContainer

    override fun onBeforeBindView(view: View) {
        view.findViewById<FrameLayout>(R.id.contentContainer)?.run {
            // Reading recyclerView here builds it. Removing it from any old parent lets the same
            // instance be added again when the view is recreated, since addView rejects a child
            // that already has a parent.
            recyclerView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                addView(it, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                ))
            }
        }
    }

    override fun setupViews() {
        smartRefreshDelegate =
            SmartRefreshDelegate<Data, T>(refreshLayout, this, presenter)

        recyclerView?.run {
            // Inside run, adapter is the RecyclerView's own, so an adapter already set is kept.
            if (adapter == null) {
                adapter = this@SmartRefreshFragment.adapter
            }
        }
        val options = smartRefreshOptions()
        // With manual loading, nothing loads until the subclass calls startToLoad or autoRefresh.
        if (!options.isManualLoad()) {
            startToLoad()
        }
    }

    protected open fun setRefreshHeaderBg(colorRes: Int) {
        // Does nothing when the layout has no refresh header or the header has no view.
        refreshLayout.run {
            refreshHeader?.run {
                view?.run {
                    setBackgroundColor(this@SmartRefreshFragment.context!!.resources.getColor(colorRes))
                }
            }
        }
    }

    override fun smartRefreshOptions(): SmartRefreshOptions {
        return SmartRefreshOptions()
    }

    override fun handleResult(resultData: Data?, pageIndex: Int): Boolean {
        return false
    }
}
