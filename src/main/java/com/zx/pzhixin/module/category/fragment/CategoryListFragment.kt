/*
 * Shows a refreshable goods list, either for one category id or for a keyword search, depending on
 * the fragment arguments. The arguments built by newArguments fix searchMode once, and that choice
 * picks the request (category list or keyword search), the title bar (plain title or editable
 * search box) and the refresh options. createRequestParams hands out the active request, and
 * finishRefresh and finishLoadMore replace or extend the list view with a copy of each page. The
 * filter bar adds a sort value to the active request and reloads, and public accessors let other
 * code reach the search box, the search parameters and the reload.
 */
package com.zx.pzhixin.module.category.fragment

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.EncodeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.privibex.uikit.smartrefresh.SmartRefreshFragment
import com.privibex.uikit.widget.edit.ClearEditText
import com.zx.pzhixin.R
import kotlinx.android.synthetic.main.fragment_category_list.*
import unnamed.CategoryPageEntity
import unnamed.DensityUtil
import unnamed.SmartRefreshOptions
import unnamed.GoodsEntity
import unnamed.ImmersionBarOptions
import unnamed.KeywordSearchListener
import unnamed.RequestApi
import unnamed.TitleBarBackListener
import unnamed.TitleBarView

class CategoryListFragment : SmartRefreshFragment<CategoryPageEntity, GoodsEntity>() {

    companion object {
        const val TITLE_ARG = "extra_title"
        const val CID_ARG = "extra_cid"
        const val SEARCH_CONTENT_ARG = "extra_search_content"
        /**
         * Every key is always written, so an omitted value is stored as null and reads back as
         * null, which the title fallback and searchMode both handle.
         */
        fun newArguments(
            title: String? = null,
            cid: String? = null,
            searchContent: String? = null
        ): Bundle {
            return Bundle().apply {
                putString(TITLE_ARG, title)
                putString(CID_ARG, cid)
                putString(SEARCH_CONTENT_ARG, searchContent)
            }
        }

        // Accessor used by the listener classes
        @JvmStatic
        fun accessSearchEditText(fragment: CategoryListFragment) = fragment.searchEditText
    }

    /**
     * Built lazily on first use, so arguments must already be attached by then; the cid may be
     * null when none was passed.
     */
    private val params by lazy {
        RequestApi<CategoryPageEntity>()
            .url("goods/get_list")
            .addParam("cid", arguments?.getString(CID_ARG))
            .responseClass(CategoryPageEntity::class.java)
    }

    private val searchContent by lazy {
        arguments?.getString(SEARCH_CONTENT_ARG)
    }

    /**
     * The keyword is URL-encoded before it is added, and the request is only built when something
     * first reads it.
     */
    private val searchParams by lazy {
        RequestApi<CategoryPageEntity>()
            .url("goods/search_list")
            .addParam("keywords", EncodeUtils.urlEncode(searchContent))
            .responseClass(CategoryPageEntity::class.java)
    }

    /**
     * Null and empty search content both give false, so a blank search opens the category list
     * with a title instead of a search box.
     */
    private val searchMode by lazy { searchContent?.isNotEmpty() == true }

    /**
     * Set only by setupSearchBar, so it stays null outside search mode and accessSearchEditText
     * then returns null.
     */
    private var searchEditText: ClearEditText? = null


    private fun setupSearchBar() {

        // A 30 dp high bar that fills the width after a 55 dp start margin and is centred in the
        // title bar.
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(30f)
        ).apply {
            marginStart = DensityUtil.dp2px(55f)
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        val layout =
            category_list_titleBar.setCenterBar(
                TitleBarView.Builder()
                    .withCustomViewRes(R.layout.layout_search)
                    .withType(3)
                    .withLayoutParams(params)
            )
        layout.getView<LinearLayout>(R.id.search_edit_layout)?.setBackgroundDrawable(
            layout.resources.getDrawable(R.drawable.shape_radius_13_ededed)
        )
        // The box is pre-filled with the keyword that opened this screen, and the editor action is
        // handed to KeywordSearchListener with this fragment.
        searchEditText = layout.getView<ClearEditText>(R.id.search_content_et)?.apply {
            setText(searchContent)
            setOnEditorActionListener(KeywordSearchListener(this, this@CategoryListFragment))
        }
        category_list_titleBar.titleBarListener = TitleBarBackListener(this)
    }


    override fun applyImmersionBar(): ImmersionBarOptions? {
        return ImmersionBarOptions.Builder()
            .setFitsSystemWindows(true)
            .setStatusBarColor(android.R.color.white)
            .setStatusBarDarkFont(true)
            .build()
    }

    override fun getLayoutId() = R.layout.fragment_category_list

    override fun createRecyclerView(): RecyclerView? = null

    /**
     * Uses the same test as searchMode, so the request always matches the title bar chosen in
     * setupViews.
     */
    override fun createRequestParams() = if (searchContent?.isNotEmpty() == true) {
        searchParams
    } else {
        params
    }

    override fun createAdapter(): BaseQuickAdapter<GoodsEntity, BaseViewHolder>? {
        return null
    }


    override fun setupViews() {
        super.setupViews()
        if (searchMode) {
            setupSearchBar()
        } else {
            category_list_titleBar.setCenterTitle(
                arguments?.getString(TITLE_ARG, null) ?: "分类查找"
            )
        }
        category_list_filter.setSticky(false)

        // 筛选器回调逻辑
        category_list_filter
            .setFilterCallback { type, sort ->
                if (type == -1) {
                    category_rcv.switchLayout()
                    return@setFilterCallback
                }
                // A type of -1 only switches the list layout and sends no request. Otherwise a
                // sort of 0 adds one to the type and any other sort keeps it, so type 2 with sort
                // 0 sends "3" and type 2 with sort 1 sends "2".
                val s = (if (sort == -1) type else {
                    if (sort == 0) {
                        type + 1
                    } else {
                        type
                    }
                }).toString()
                // The sort is added to the same lazily built request object that
                // createRequestParams returns, so the reload that follows uses it.
                if (!searchMode) {
                    params.addParam("sort", s)
                } else {
                    searchParams.addParam("sort", s)
                }
                startToLoad()
            }

    }


    /**
     * Search mode and category mode get opposite cancelable and enabled settings; dismiss on touch
     * is set in both.
     */
    override fun smartRefreshOptions(): SmartRefreshOptions {
        return SmartRefreshOptions()
            .withCancelable(searchMode)
            .withDismissOnTouch(true)
            .withEnabled(!searchMode)
    }

    override fun finishRefresh(data: List<GoodsEntity>) {
        // Each page is copied into a new list before being handed over, so the view never holds
        // the caller's list.
        category_rcv?.setNewData(ArrayList<GoodsEntity>().apply { addAll(data) })
    }

    override fun finishLoadMore(data: List<GoodsEntity>) {
        category_rcv?.addData(ArrayList<GoodsEntity>().apply { addAll(data) })
    }

    /**
     * Returns the live parameter map of the keyword request, so changes made through it apply to
     * the next load.
     */
    fun accessSearchParams(): MutableMap<String, String> = searchParams.params

    fun accessRefresh() = startToLoad()

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
