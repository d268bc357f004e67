/*
 * Shows a paged "guess you like" goods list on the home screen, fetched from goods/guess_like with
 * an optional sort parameter. The filter bar's callback either toggles the list layout or sets
 * sortType and reloads. The refresh and load-more listeners and the request callback reach back
 * into the fragment through the companion's static accessors. They use these to call requestData
 * and to read pageIndex, the refresh layout, the list and the dialog.
 */
package com.zx.pzhixin.module.home

import android.os.Bundle
import com.privibex.framework.base.BaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zx.pzhixin.module.home.widget.GridToListRecyclerView
import com.zx.pzhixin.R
import kotlinx.android.synthetic.main.fragment_home_guess_like.*
import unnamed.GuessLikeCallback
import unnamed.GuessLikeLoadMoreListener
import unnamed.HomeGuessLikeRefreshListener
import unnamed.LoadingDialog
import unnamed.RetrofitClient

/**
 * 首页，猜你喜欢
 */
class HomeGuessLikeFragment : BaseFragment() {

    private val refreshLayout by lazy { guess_like_refresh_layout }

    private val recyclerView by lazy { guess_like_goods_rcv }

    /**
     * Created on first use and reads context!!, so it must first be touched while the fragment is
     * attached.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(context!!) }

    /**
     * Starts at 1 and goes back to 1 on every refresh.
     */
    private var pageIndex = 1

    /**
     * A value of -1 means no sort parameter is sent.
     */
    private var sortType = -1

    override fun setupViews() {
        guess_like_goods_filter_fsv.setFilterCallback { orderType, sort ->
            when (orderType) {
                -1 -> {
                    // An orderType of -1 only switches the list's layout and sends no request.
                    recyclerView.switchLayout()
                }
                else -> {
                    // A sort of 0 shifts the code up by one, for example orderType 2 with sort 0
                    // gives sortType 3, while any other sort keeps 2.
                    sortType = when (sort) {
                        -1 -> orderType
                        0 -> orderType + 1
                        else -> orderType
                    }
                    requestData(showLoading = true)
                }
            }
        }
        refreshLayout.setOnRefreshListener(GuessLikeLoadMoreListener(this))
        refreshLayout.setOnLoadMoreListener(HomeGuessLikeRefreshListener(this))
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
         // autoRefresh fires the refresh listener registered in setupViews rather than calling
         // requestData directly.
         refreshLayout.autoRefresh()
    }

    private fun requestData(refresh: Boolean = true, showLoading: Boolean = false) {
        if (showLoading) {
            loadingDialog.showDialog(childFragmentManager)
        }
        // pageIndex changes before the request goes out, so callbacks reading getPageIndex see the
        // page being requested.
        pageIndex = if (refresh) 1 else pageIndex + 1
        val paramMap = mutableMapOf<String, String>()
        paramMap["page"] = pageIndex.toString()//页码
        if (sortType != -1) paramMap["sort"] = sortType.toString()//排序
        RetrofitClient.get("goods/guess_like", paramMap, GuessLikeCallback(this, showLoading))
    }

    companion object {

        fun newInstance(): HomeGuessLikeFragment {
            return HomeGuessLikeFragment().apply {
                arguments = Bundle()
            }
        }

        /* Accessors for the request callback and the refresh listeners. */
        @JvmStatic
        fun loadData(fragment: HomeGuessLikeFragment, refresh: Boolean, showLoading: Boolean) =
            fragment.requestData(refresh, showLoading)

        @JvmStatic
        fun getPageIndex(fragment: HomeGuessLikeFragment): Int = fragment.pageIndex

        @JvmStatic
        fun getRefreshLayout(fragment: HomeGuessLikeFragment): SmartRefreshLayout = fragment.refreshLayout

        @JvmStatic
        fun getRecyclerView(fragment: HomeGuessLikeFragment): GridToListRecyclerView = fragment.recyclerView

        @JvmStatic
        fun getLoadingDialog(fragment: HomeGuessLikeFragment): LoadingDialog = fragment.loadingDialog
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_guess_like
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
