/*
 * Builds a home screen from one RecyclerView whose vlayout DelegateAdapter stacks six section
 * adapters: banner, menu categories, notices and ads, ranking, daily recommendation and goods.
 * Loading starts in onLazyLoad, which requests index/start with the current page number. The
 * companion accessors give the page counter, the refresh layout, the request and the result
 * handling to the request callback and to the refresh and load-more listeners that setupViews
 * attaches. handleResult pushes each non-empty part of a response into its section adapter, and
 * banner paging follows the fragment's visibility hint.
 */
package com.zx.pzhixin.module.home

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.privibex.framework.base.BaseFragment
import com.zx.pzhixin.R
import com.zx.pzhixin.module.home.vlayout.HomeAdAdapter
import com.zx.pzhixin.module.home.vlayout.HomeBannerAdapter
import com.zx.pzhixin.module.home.vlayout.HomeGoodsAdapter
import com.zx.pzhixin.module.home.vlayout.HomeMenuCategoryAdapter
import com.zx.pzhixin.module.home.vlayout.HomeRankingAdapter
import com.zx.pzhixin.module.home.vlayout.HomeRecommendAdapter
import kotlinx.android.synthetic.main.fragment_home.*
import unnamed.HomeAdWrapperEntity
import unnamed.HomeCanScrollListener
import unnamed.HomeFragmentCallback
import unnamed.HomeLoadMoreListener
import unnamed.HomeRefreshListener
import unnamed.HomeRespEntity
import unnamed.GiftEntity
import unnamed.RetrofitClient
import unnamed.SlideEntity
import java.util.LinkedList

class HomeFragment : BaseFragment() {
    /**
     * Sent as the page query parameter; it starts at 1 and changes only through the companion's
     * setPageIndex.
     */
    private var pageIndex: Int = 1
    /**
     * setupViews reads this once, so setRefreshMultiPurposeListener must be called before it;
     * otherwise null is handed to the refresh layout.
     */
    private var simpleMultiPurposeListener: SimpleMultiPurposeListener? = null
    var giftCallback: ((gifts: List<GiftEntity>) -> Unit)? = null

    /**
     * Looked up on first access, then cached for the life of this fragment instance.
     */
    private val refreshLayout by lazy { home_refresh_layout }

    private val bannerAdapter: HomeBannerAdapter = HomeBannerAdapter()
    private val categoryAdapter: HomeMenuCategoryAdapter = HomeMenuCategoryAdapter()
    private val adAdapter: HomeAdAdapter = HomeAdAdapter()
    private val rankAdapter: HomeRankingAdapter = HomeRankingAdapter()
    private val dayRecommendAdapter: HomeRecommendAdapter = HomeRecommendAdapter()
    private val goodsAdapter: HomeGoodsAdapter = HomeGoodsAdapter()

    /**
     * Each call builds a fresh map holding only the page and hands the response to a
     * HomeFragmentCallback built with this fragment.
     */
    private fun requestData() {
        val params = mutableMapOf<String, String>()
        params["page"] = pageIndex.toString()
        RetrofitClient.get("index/start", params, HomeFragmentCallback(this))
    }

    override fun onLazyLoad(savedInstanceState: Bundle?) {
        requestData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun setupViews() {
        refreshLayout.setOnMultiPurposeListener(simpleMultiPurposeListener)
        refreshLayout.setOnRefreshListener(HomeRefreshListener(this@HomeFragment))
        refreshLayout.setOnLoadMoreListener(HomeLoadMoreListener(this@HomeFragment))
        // The list order is the on-screen section order, with the banner first and the goods last.
        val adapters = LinkedList<DelegateAdapter.Adapter<*>>()
        adapters.addAll(listOf(
                bannerAdapter,
                categoryAdapter,
                adAdapter,
                rankAdapter,
                dayRecommendAdapter,
                goodsAdapter
        ))
        // Debug vlayout
        VirtualLayoutManager.sDebuggable

        // Throws if the fragment has no context when the views are set up.
        val virtualLayoutManager = VirtualLayoutManager(context ?: throw NullPointerException())
        virtualLayoutManager.setRecycleOffset(300)
        virtualLayoutManager.setLayoutManagerCanScrollListener(HomeCanScrollListener())
        // The true flag makes the delegate use each sub-adapter's own item view types rather than
        // remapping them.
        val delegateAdapter = DelegateAdapter(virtualLayoutManager, true)
        delegateAdapter.setAdapters(adapters)

        val recyclerView = home_header_rcv
        // 设置复用池大小
        val recycledViewPool = RecyclerView.RecycledViewPool()
        // Limits are keyed by each adapter class's hashCode, so they take effect only for view
        // types equal to those values. The goods section may keep 20 spare views and every other
        // section one.
        recycledViewPool.setMaxRecycledViews(HomeBannerAdapter::class.hashCode(),1)
        recycledViewPool.setMaxRecycledViews(HomeMenuCategoryAdapter::class.hashCode(),1)
        recycledViewPool.setMaxRecycledViews(HomeAdAdapter::class.hashCode(),1)
        recycledViewPool.setMaxRecycledViews(HomeRankingAdapter::class.hashCode(),1)
        recycledViewPool.setMaxRecycledViews(HomeRecommendAdapter::class.hashCode(),1)
        recycledViewPool.setMaxRecycledViews(HomeGoodsAdapter::class.hashCode(),20)
        recyclerView.setRecycledViewPool(recycledViewPool)

        recyclerView.layoutManager = virtualLayoutManager
        recyclerView.adapter = delegateAdapter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Banner paging stops while the fragment is hidden and resumes when it is shown again.
        if (!isVisibleToUser) {
            bannerAdapter.pause()
        } else {
            bannerAdapter.resume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleResult(response: HomeRespEntity?) {
        // A null response changes nothing, and each missing or empty section below keeps the data
        // its adapter already had.
        if (response != null) {
            /* 轮播图 */
            response.slides?.takeIf { it.isNotEmpty() }?.let {
                bannerAdapter.setNewData(it)
            }

            /* 菜单 */
            response.categories?.takeIf { it.isNotEmpty() }?.let {
                categoryAdapter.setNewData(it)
            }

            /* 通告、广告 */
            if (!response.notices.isNullOrEmpty() || !response.ads.isNullOrEmpty()) {
                // Notices and ads share one row: a single wrapper holding both lists is built when
                // either list is non-empty, so a response with only notices still fills the row.
                adAdapter.setNewData(listOf(HomeAdWrapperEntity(response.notices, response.ads)))
            }

            /* 比价权重 */
            response.ranking?.let {
                // Ranking and the daily recommendation are single objects, so each is wrapped in a
                // one-item list.
                rankAdapter.setNewData(listOf(it))
            }

            /* 每日推荐 */
            response.dayRecommend?.let {
                dayRecommendAdapter.setNewData(listOf(it))
                // The goods section takes the same recommendation's listItems, so one response
                // field feeds two sections.
                goodsAdapter.setNewData(it.listItems)
            }
        }
    }

    /**
     * Callers receive the SlideEntity of the page the banner moves to.
     */
    fun setBannerPageChangedListener(listener: ((selected: SlideEntity) -> Unit)) {
        bannerAdapter.setPageChangedListener(listener)
    }

    fun setRefreshMultiPurposeListener(listener: SimpleMultiPurposeListener) {
        this.simpleMultiPurposeListener = listener
    }

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()

        /* Accessors for the request callback and the refresh listeners. */
        @JvmStatic
        fun getRefreshLayout3(fragment: HomeFragment): SmartRefreshLayout = fragment.refreshLayout

        @JvmStatic
        fun getPageIndex(fragment: HomeFragment): Int = fragment.pageIndex

        /**
         * This is the only path that changes pageIndex, and the next requestData sends whatever
         * value was set here.
         */
        @JvmStatic
        fun setPageIndex(fragment: HomeFragment, pageIndex: Int) {
            fragment.pageIndex = pageIndex
        }

        @JvmStatic
        fun requestDataFrom(fragment: HomeFragment) = fragment.requestData()

        /**
         * Lets the request callback apply a response while handleResult stays private.
         */
        @JvmStatic
        fun handleResultFrom(fragment: HomeFragment, response: HomeRespEntity?) = fragment.handleResult(response)

        @JvmStatic
        fun getGoodsAdapter(fragment: HomeFragment): HomeGoodsAdapter = fragment.goodsAdapter
    }
}
