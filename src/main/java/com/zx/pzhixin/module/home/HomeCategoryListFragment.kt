/*
 * Shows one home tab's goods: a header list backed by a multi-presenter adapter, a filter bar, and
 * a pull-to-refresh list whose pages are fetched from the "goods/get_list" endpoint. newInstance
 * stores the tab in the arguments, and setupViews wires the filter and refresh listeners.
 * onLazyInitView starts the first load by triggering an automatic refresh. Each request carries
 * the page counter and sort value held in fields, and the callback and listener classes reach this
 * private state through the companion's static accessors.
 */
package com.zx.pzhixin.module.home

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.privibex.framework.base.BaseFragment
import com.privibex.uikit.adapter.MultiMixAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zx.pzhixin.R
import com.zx.pzhixin.common.config.HomeTabEntity
import kotlinx.android.synthetic.main.fragment_home_category_list.*
import unnamed.CategoryDataCallback
import unnamed.HomeCategoryBannerPresenter
import unnamed.HomeCategoryLoadMoreListener
import unnamed.HomeCategoryPresenter
import unnamed.HomeCategoryRefreshListener
import unnamed.LoadingDialog
import unnamed.RetrofitClient

class HomeCategoryListFragment : BaseFragment() {

    /**
     * This is read anew on each access, so it can only be used while the fragment's view exists.
     */
    private val refreshLayout get() = home_category_refresh_layout

    private val categoryBannerPresenter by lazy { HomeCategoryBannerPresenter() }
    private val multiMixAdapter: MultiMixAdapter = MultiMixAdapter()

    /**
     * This is read once, on first use, from the arguments set by newInstance, and is null if the
     * fragment was made without them.
     */
    private val tabEntity by lazy { arguments?.getParcelable<HomeTabEntity>(TAB_ENTITY) }
    /**
     * This throws on first use if the fragment has no context, so it must first be touched while
     * the fragment is attached.
     */
    private val loadingDialog by lazy { LoadingDialog(context!!) }

    /**
     * This is the 1-based page of the latest request, and requestData sets or advances it.
     */
    private var pageIndex = 1
    /**
     * A value of -1 means no sort, and the request then leaves out the "sort" parameter.
     */
    private var sortType = -1

    init {
        multiMixAdapter.addPresenter(HomeCategoryPresenter())
        multiMixAdapter.addPresenter(categoryBannerPresenter)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_category_list
    }

    override fun setupViews() {
        home_category_header_rcv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = multiMixAdapter
        }

        home_category_goods_filter_fsv.setFilterCallback { selectPosition, sortType ->
            when (selectPosition) {
                -1 -> {
                    // Position -1 only toggles the goods list layout and makes no request.
                    home_category_goods_rcv.switchLayout()
                }
                else -> {
                    // The lambda's sortType shadows the field, hence the this. For example,
                    // position 2 with sortType 0 stores 3, while sortType -1 or any other value
                    // stores 2. Every filter change reloads from page 1 and shows the loading
                    // dialog.
                    this.sortType = if (sortType == -1) selectPosition else if (sortType == 0) selectPosition + 1 else selectPosition
                    requestData(true, true)
                }
            }
        }

        refreshLayout.apply {
            setOnRefreshListener(HomeCategoryLoadMoreListener(this@HomeCategoryListFragment))
            setOnLoadMoreListener(HomeCategoryRefreshListener(this@HomeCategoryListFragment))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            categoryBannerPresenter.pauseBanner()
        } else {
            categoryBannerPresenter.resumeBanner()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        // autoRefresh fires the listener given to setOnRefreshListener, and that listener makes
        // the first load.
        refreshLayout.autoRefresh()
    }

    private fun requestData(refresh: Boolean = true, showLoading: Boolean = false) {
        if (showLoading) {
            loadingDialog.showDialog(childFragmentManager)
        }

        // The counter changes before the call is sent, so two load-mores after a refresh request
        // page 3.
        if (!refresh) this.pageIndex++
        else this.pageIndex = 1

        RetrofitClient.get("goods/get_list", mutableMapOf<String, String>().apply {
            // With no tab entity, the map stays empty and the request goes out with no parameters.
            // A null cid is sent as an empty string.
            tabEntity?.apply {
                put("cid", cid ?: "")
                put("page", pageIndex.toString())
                if (sortType != -1) {
                    put("sort", sortType.toString())
                }
            }
        }, CategoryDataCallback(this, showLoading))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A view of this fragment's layout, by id.
     */
    fun cachedView(id: Int): View? = view?.findViewById(id)

    /**
     * The static accessors let the callback and listener classes read and drive this fragment's
     * private members.
     */
    companion object {
        const val TAB_ENTITY = "tab_entity"

        /* Accessors for the request callback and the refresh listeners. */
        @JvmStatic
        fun loadData(fragment: HomeCategoryListFragment, refresh: Boolean, showLoading: Boolean) =
            fragment.requestData(refresh, showLoading)

        /**
         * The page being loaded: 1 rebuilds the list, a later page appends to it.
         */
        @JvmStatic
        fun accessMode(fragment: HomeCategoryListFragment): Int = fragment.pageIndex

        @JvmStatic
        fun accessAdapter(fragment: HomeCategoryListFragment): MultiMixAdapter = fragment.multiMixAdapter

        @JvmStatic
        fun accessTabEntity(fragment: HomeCategoryListFragment): HomeTabEntity? = fragment.tabEntity

        @JvmStatic
        fun accessRefresh(fragment: HomeCategoryListFragment): SmartRefreshLayout = fragment.refreshLayout

        @JvmStatic
        fun accessLoader(fragment: HomeCategoryListFragment): LoadingDialog = fragment.loadingDialog

        // The entity is kept in the arguments under TAB_ENTITY, so it survives fragment recreation
        // and is read lazily by tabEntity.
        fun newInstance(tabEntity: HomeTabEntity): HomeCategoryListFragment {
            val fragment = HomeCategoryListFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(TAB_ENTITY, tabEntity)
            }
            return fragment
        }
    }
}
