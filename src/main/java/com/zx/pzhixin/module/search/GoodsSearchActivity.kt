/*
 * Runs the goods search screen. Opening it sends a goods/search_init request whose result goes to
 * a GoodsSearchBinder built with this activity and the same more value. Search history is a
 * mutable list read lazily from CacheManager, kept newest first and without duplicates. After each
 * change the list is redrawn into goods_search_history_fbl, the header views are updated, and the
 * list is saved through a background task. Click, editor and callback classes outside this
 * activity reach its private members through the companion's static accessors, so those accessors
 * must stay in step with the private methods.
 */
package com.zx.pzhixin.module.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexboxLayout
import com.privibex.framework.base.BaseActivity
import unnamed.ImmersionBarOptions
import com.privibex.uikit.base.FragmentHolderActivity
import com.privibex.uikit.widget.edit.ClearEditText
import com.zx.pzhixin.R
import com.zx.pzhixin.module.category.fragment.CategoryListFragment
import unnamed.SearchKeywordEntity
import unnamed.AppOperator
import unnamed.CancelClickListener
import unnamed.CacheHistoryTask
import unnamed.CacheManager
import unnamed.DensityUtil
import unnamed.DialogHelper
import unnamed.GoodsSearchBinder
import unnamed.GoodsSearchClickListener
import unnamed.KeywordClickListener
import unnamed.KeywordListTypeToken
import unnamed.RetrofitClient
import unnamed.SearchEditorActionListener
import unnamed.HotSwitchClickListener

/**
 * This path must match the string in navigate(), which builds its route from the same literal.
 */
@Route(path = "/home/search")
class GoodsSearchActivity : BaseActivity() {

    /**
     * This is the single history list that search, clearHistory and the accessors all mutate or
     * share. On first access it is filled from the "searchKeywordHistory" cache entry. If nothing
     * is cached, it starts empty.
     */
    private val historyKeywords by lazy {
        val histories = mutableListOf<SearchKeywordEntity>()
        val cacheHistories = CacheManager.instance.get(this, "searchKeywordHistory", KeywordListTypeToken().type) as List<SearchKeywordEntity>?
        histories.apply { if (cacheHistories != null) this.addAll(cacheHistories) }
    }


    companion object {
        fun navigate() {
            ARouter.getInstance().build("/home/search").navigation()
        }

        // Accessors used by the listener and callback classes
        @JvmStatic
        fun invokeSetupTags(activity: GoodsSearchActivity, layout: FlexboxLayout, tags: List<SearchKeywordEntity>?, textColor: String?) =
            activity.setupTags(layout, tags, textColor)

        @JvmStatic
        fun getHistoryKeywordsOf(activity: GoodsSearchActivity): List<SearchKeywordEntity> = activity.historyKeywords

        @JvmStatic
        fun invokeSetupHistoryTag(activity: GoodsSearchActivity) = activity.setupHistoryTag()

        @JvmStatic
        fun invokeClearHistory(activity: GoodsSearchActivity) = activity.clearHistory()

        @JvmStatic
        fun invokeSearch(activity: GoodsSearchActivity, tag: SearchKeywordEntity) = activity.search(tag)

        @JvmStatic
        fun invokeSearchInit(activity: GoodsSearchActivity, more: Int) = activity.searchInit(more)
    }

    /**
     * initData calls this with more = 0. A value such as 1 is sent as the string "1".
     */
    private fun searchInit(more:Int = 0) {
        val requestParams = mutableMapOf<String, String>()
        requestParams["more"] = more.toString()
        RetrofitClient.Requests.get("goods/search_init",requestParams, GoodsSearchBinder(this, more))
    }

    /**
     * This runs after every history change. The task receives the activity, not a copy of the
     * list.
     */
    private fun cacheHistory() {
        val task: CacheHistoryTask = CacheHistoryTask(this)
        AppOperator.executeInBackground(task)
    }

    private fun clearHistory() {
        val histories = historyKeywords
        // With empty history, no dialog appears and nothing changes.
        if(histories.isNotEmpty())
            DialogHelper.showConfirmDialog(this, "是否确认清空搜索历史?") {
                // Once confirmed, the chips are removed, the list is emptied, the header is hidden
                // and the now-empty list is saved.
                findViewById<FlexboxLayout>(R.id.goods_search_history_fbl).removeAllViews()
                historyKeywords.clear()
                setupHistoryTag()
                cacheHistory()
            }
    }

    private fun setupHistoryTag() {
        // The history title and the clear button are shown together, and only while history has at
        // least one entry.
        findViewById<TextView>(R.id.goods_search_history_title).visibility = if (historyKeywords.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.goods_search_history_clear).visibility = if (historyKeywords.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setupViews() {
        findViewById<TextView>(R.id.goods_search_hot_switch).setOnClickListener(HotSwitchClickListener(this))
        findViewById<TextView>(R.id.goods_search_history_clear).setOnClickListener(GoodsSearchClickListener(this))
        findViewById<TextView>(R.id.goods_search_cancel).setOnClickListener(CancelClickListener(this))
        findViewById<ClearEditText>(R.id.search_edit).let {
            it.setOnEditorActionListener(SearchEditorActionListener(it, this))
        }
    }

    override fun applyImmersionBar(): ImmersionBarOptions? = ImmersionBarOptions.Builder().setStatusBarDarkFont(true).build()

    override fun initData(savedInstanceState: Bundle?) {
        searchInit()
    }

    /**
     * All views are removed first, so repeated calls replace the chips instead of appending to
     * them. A null list leaves the layout empty. Each chip gets 14dp top and end margins.
     */
    private fun setupTags(layout:FlexboxLayout, tags:List<SearchKeywordEntity>? = null, textColor:String?=null) {
        layout.removeAllViews()
        tags?.forEach{
            val tag = createTag(this, it, textColor)
            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, DensityUtil.dp(14f), DensityUtil.dp(14f), 0)
            layout.addView(tag, params)
        }
    }

    private fun createTag(context: Context,tag: SearchKeywordEntity, textColor: String?=null) : CheckedTextView = CheckedTextView(context).apply {
        setBackgroundResource(R.drawable.shape_radius_13_ffffff)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        // A passed textColor overrides the tag's own colorText. For example, history chips use
        // "#666666" whatever colorText holds.
        setTextColor(Color.parseColor(textColor ?: tag.colorText))
        gravity = Gravity.CENTER
        setPadding(DensityUtil.dp(10f), DensityUtil.dp(5f), DensityUtil.dp(10f), DensityUtil.dp(5f))
        text = tag.valueText
        setOnClickListener(KeywordClickListener(this@GoodsSearchActivity, textColor, tag))
    }

    private fun search(tag : SearchKeywordEntity) {
        // Only a keyword not already in the list (by equals) is inserted at index 0. A repeated
        // keyword keeps its old position and triggers no redraw or save.
        if(!historyKeywords.contains(tag)) {
            historyKeywords.add(0, tag)
            setupTags(findViewById(R.id.goods_search_history_fbl), historyKeywords,  "#666666")
            setupHistoryTag()
            cacheHistory()
        }
        // Every search, new or repeated, opens CategoryListFragment with the keyword text as its
        // only non-null argument.
        FragmentHolderActivity.start(this, CategoryListFragment::class.java, CategoryListFragment.newArguments(null, null, tag.valueText))
    }

    override fun initLayoutResId(savedInstanceState: Bundle?): Int = R.layout.activity_goods_search
}
