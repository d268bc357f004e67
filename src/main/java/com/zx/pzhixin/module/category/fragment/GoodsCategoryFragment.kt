/*
 * Shows a two-pane category screen: a vertical list of top-level categories beside a three-column
 * grid that holds, for each category, a full-width header followed by its sub categories. initData
 * flattens the category list from AppUtils into that grid sequence and tags each header with its
 * category index. As the grid scrolls, a scroll listener finds the header nearest the top, then
 * highlights and centres the matching category. The companion accessors let separate listener
 * classes move the selection from the category side. The "from" argument decides whether the back
 * and search buttons show and how the status bar is fitted.
 */
package com.zx.pzhixin.module.category.fragment

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privibex.framework.base.BaseFragment
import com.zx.pzhixin.R
import com.zx.pzhixin.module.category.adapter.GoodsCategoryAdapter
import com.zx.pzhixin.module.category.adapter.GoodsSubCategoryAdapter
import kotlinx.android.synthetic.main.fragment_goods_category.*
import unnamed.AppUtils
import unnamed.BackClickListener
import unnamed.Category
import unnamed.CategoryItemChildClickListener
import com.gyf.immersionbar.ImmersionBar
import unnamed.SearchClickListener

class GoodsCategoryFragment : BaseFragment() {
    companion object {
        const val DEFAULT_SPAN_COUNT = 3
        const val EXTRA_FROM = "extra_from"
        /**
         * Any value other than -1 turns on the back and search buttons, because -1 is what `from`
         * falls back to when no value was passed.
         */
        fun createArguments(from: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(EXTRA_FROM, from)
            return bundle
        }

        /**
         * Builds the same bundle as createArguments.
         */
        fun newArguments(from: Int): Bundle = createArguments(from)

        // Accessors for the listener classes
        @JvmStatic
        fun scrollCategory(fragment: GoodsCategoryFragment, position: Int) = fragment.onCategoryChanged(position)

        /**
         * Exposes the private adapter here, and the grid layout manager below, so code outside the
         * class can read them.
         */
        @JvmStatic
        fun getSubCategoryAdapter(fragment: GoodsCategoryFragment) = fragment.subCategoryAdapter

        @JvmStatic
        fun getSubCategoryLayoutManagerOf(fragment: GoodsCategoryFragment) = fragment.subCategoryLayoutManager
    }

    private val categoryAdapter = GoodsCategoryAdapter()
    private val subCategoryAdapter = GoodsSubCategoryAdapter()

    private val categoryLayoutManager by lazy {
        LinearLayoutManager(context)
    }
    /**
     * Created on first use in setupViews. `context!!` throws if the fragment is not attached by
     * then.
     */
    private val subCategoryLayoutManager by lazy {
        val gridLayoutManager = GridLayoutManager(context!!, DEFAULT_SPAN_COUNT)
        // Header items span the whole row, sub categories take one cell each
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 1 marks the headers built in initData. With span count 3, a header
                // fills all three cells, so each category's sub items start on a fresh row.
                return if (subCategoryAdapter.getItemViewType(position) == 1) {
                    DEFAULT_SPAN_COUNT
                } else {
                    1
                }
            }
        }
        gridLayoutManager
    }

    /**
     * Falls back to -1 when there are no arguments or EXTRA_FROM is missing. The value is read
     * once and cached.
     */
    private val from by lazy {
        arguments?.getInt(EXTRA_FROM, -1) ?: -1
    }

    override fun setupViews() {
        if (from != -1) {
            goods_category_back.visibility = View.VISIBLE
            goods_category_search.visibility = View.VISIBLE
        } else {
            goods_category_back.visibility = View.GONE
            goods_category_search.visibility = View.GONE
        }
        goods_category_back.setOnClickListener(BackClickListener(this))
        goods_category_search.setOnClickListener(SearchClickListener.INSTANCE)
        fun setupRecyclerView(
            recyclerView: RecyclerView,
            adapter: BaseQuickAdapter<*, BaseViewHolder>,
            lm: RecyclerView.LayoutManager?
        ) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = lm ?: LinearLayoutManager(recyclerView.context)
        }
        setupRecyclerView(goods_category_rcv, categoryAdapter, categoryLayoutManager)
        setupRecyclerView(goods_sub_category_rcv, subCategoryAdapter, subCategoryLayoutManager)
        categoryAdapter.setOnItemChildClickListener(CategoryItemChildClickListener(this))
        setupSubCategory()
    }

    override fun getLayoutId() = R.layout.fragment_goods_category

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When opened with a `from` value, the layout is fitted below the status bar. Otherwise,
        // goods_category_content is padded as the title bar. In both cases the status bar uses
        // dark icons.
        ImmersionBar.with(this).run {
            if (from != -1) {
                fitsSystemWindows(from != -1)
            } else {
                titleBar(goods_category_content)
            }
            statusBarDarkFont(true)
        }.init()

    }


    /**
     * Stays false until the grid first reports the idle or dragging state, so scroll callbacks
     * before that leave the selection alone. Nothing shown resets it to false.
     */
    private var enableToFindCategory = false
    /**
     * Holds the last category highlighted by scrolling. It is compared so the list is not
     * re-centred while the same category stays on top.
     */
    private var currentCategoryPosition = 0

    /**
     * Half the grid height in pixels, measured on the first lookup and then cached. The value -1
     * means it has not been measured yet.
     */
    private var halfHeight = -1f

    // Category index of the first visible header; a header below the middle
    // of the list still counts as the previous category
    private fun findCategoryPosition(): Int {
        val first = subCategoryLayoutManager.findFirstVisibleItemPosition()
        val last = subCategoryLayoutManager.findLastVisibleItemPosition()
        if (halfHeight == -1f) {
            halfHeight = (goods_sub_category_rcv.height / 2).toFloat()
        }
        // Children are indexed from the first visible item, hence position - first. For example, a
        // 1000px grid gives halfHeight 500. If the first visible header belongs to category 3 and
        // its top is at 620, the method returns 2, because category 2's items still fill the upper
        // half.
        for (position in first..last) {
            val category = subCategoryAdapter.getItem(position)
            if (category != null && category.itemType == 1) {
                val childTop = goods_sub_category_rcv.getChildAt(position - first).top
                return if (childTop > halfHeight) {
                    category.getCategoryPosition() - 1
                } else {
                    category.getCategoryPosition()
                }
            }
        }
        // Also returns -1 via the branch above when category 0's header sits below the middle. The
        // caller treats both cases as "no change".
        return -1
    }

    private fun setCategorySelection() {
        try {
            var position = findCategoryPosition()
            if (position == -1) {
                return
            }
            // At the bottom of the grid the last category is forced, since its header may never
            // reach the upper half.
            if (!goods_sub_category_rcv.canScrollVertically(1)) {
                position = categoryAdapter.itemCount - 1
            }
            val first = categoryLayoutManager.findFirstVisibleItemPosition()
            val last = categoryLayoutManager.findLastVisibleItemPosition()
            // The category list is smooth-scrolled only when the target row lies outside its
            // visible range.
            if (first > position) {
                goods_category_rcv.smoothScrollToPosition(position)
            } else if (last < position) {
                goods_category_rcv.smoothScrollToPosition(position)
            }
            if (currentCategoryPosition != position) {
                currentCategoryPosition = position
                // `first` was read before the scroll above, so this child can be null when the
                // target was off screen. In that case only the highlight changes.
                val v = goods_category_rcv.getChildAt(position - first)
                if (v != null) {
                    // Moves the item's top to the list's vertical middle. For example, a top of
                    // 700 in an 800px list scrolls by 300.
                    goods_category_rcv.smoothScrollBy(0, v.top - goods_category_rcv.height / 2)
                }
                categoryAdapter.setSelectedPosition(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setupSubCategory() {
        goods_sub_category_rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                        enableToFindCategory = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (enableToFindCategory) {
                    setCategorySelection()
                }
            }
        })
    }


    /**
     * Reached through scrollCategory. The `finally` block still applies the highlight if the
     * centring step throws.
     */
    private fun onCategoryChanged(position: Int) {
        try {
            val v = goods_category_rcv.getChildAt(position - categoryLayoutManager.findFirstVisibleItemPosition())
            if (v != null) {
                goods_category_rcv.smoothScrollBy(0, v.top - goods_category_rcv.height / 2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            categoryAdapter.setSelectedPosition(position)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val list = AppUtils.instance.getCategoryList()
        list?.let {
            categoryAdapter.setNewData(it)
            // Example: categories A with subs a1 and a2, and B with no subs, become [header A
            // (position 0), a1, a2, header B (position 1)]. The sub-category objects are added as
            // they are, without changing their item type.
            val list1 = ArrayList<Category>()
            for (index in it.indices) {
                val item = it[index]
                Category().apply {
                    setCategoryPosition(index)
                    setName(item.getName())
                    setId(item.getId())
                    setItemType(1)
                }.run {
                    list1.add(this)
                }
                item.getSubCategories()?.let {
                    if (it.isNotEmpty()) {
                        list1.addAll(it)
                    }
                }
            }
            subCategoryAdapter.setNewData(list1)

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
