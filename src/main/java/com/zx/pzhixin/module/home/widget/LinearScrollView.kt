/*
 * A horizontally scrolling RecyclerView laid out in a grid, with an optional progress bar
 * underneath whose thumb slides along a track as the list scrolls. The layout is inflated into
 * this vertical LinearLayout, and the manager starts with a single row. bindView sets the row
 * count and adapter, then colours and sizes the thumb and track or hides them. A scroll listener
 * maps the list's scroll fraction onto the thumb's translationX, using totalDistance (track width
 * minus thumb width).
 */
package com.zx.pzhixin.module.home.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zx.pzhixin.R
import unnamed.DensityUtil
import com.blankj.utilcode.util.ScreenUtils

/**
 * 横向滚动的列表布局，底部带可选的滚动指示器
 */
class LinearScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set in onFinishInflate; for example, a track of 90 and a thumb of 30 leave 60 of travel.
     */
    private var totalDistance = 0f      //total offset of indicator.(indicatorWidth-defaultIndicatorWidth)
    /**
     * Checked only for being above zero before the indicator is shown or moved.
     */
    private var totalDistanceOfIndicator = 0f

    private var indicatorMargin = 0
    private var defaultIndicatorColor = Color.parseColor("#ffd5d9e2")
    private var indicatorColor = Color.parseColor("#fffb6a23")
    private var hasIndicator = true
    private var defaultIndicatorWidth = DensityUtil.dp2px(15f)          //width of the moving indicator.
    private var indicatorHeight = DensityUtil.dp2px(2f)
    private var indicatorWidth = DensityUtil.dp2px(45f)                 //width of the indicator track.

    private val recyclerView: RecyclerView
    private val layoutManager: GridLayoutManager
    private val indicator: View
    private val indicatorContainer: View

    init {
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL

        View.inflate(context, R.layout.layout_linearscrollview, this)
        isClickable = true

        recyclerView = findViewById(R.id.linearscrollview_container)
        layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager

        indicator = findViewById(R.id.linearscrollview_indicator)
        indicatorContainer = findViewById(R.id.linearscrollview_indicator_container)
    }

    /**
     * onFinishInflate runs when this view is inflated from XML, and only then are totalDistance
     * and the scroll listener set up.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        totalDistance = (indicatorWidth - defaultIndicatorWidth) * 1f

        recyclerView.addOnScrollListener(onScrollListener)
    }

    fun bindView(adapter: RecyclerView.Adapter<*>, hasIndicator: Boolean = false, maxRows: Int = 1) {
        // Zero or negative maxRows falls back to a single row.
        layoutManager.spanCount = if (maxRows > 0) maxRows else 1
        // maxOf keeps the factor at least 1, so the value is positive whenever the screen width
        // is.
        totalDistanceOfIndicator = maxOf(1, maxRows) * ScreenUtils.getScreenWidth().toFloat()

        recyclerView.adapter = adapter

        if (hasIndicator && totalDistanceOfIndicator > 0) {
            setViewColor(indicator, indicatorColor)
            setViewColor(indicatorContainer, defaultIndicatorColor)

            // The thumb gets no top margin, because setIndicatorMeasure skips margins of 0.
            setIndicatorMeasure(indicator, defaultIndicatorWidth, indicatorHeight, 0)
            setIndicatorMeasure(indicatorContainer, indicatorWidth, indicatorHeight, indicatorMargin)
            indicatorContainer.visibility = View.VISIBLE
        } else {
            indicatorContainer.visibility = View.GONE
        }
    }

    /**
     * Every scroll event recomputes the thumb position from the RecyclerView's own scroll metrics
     * rather than summing dx.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!hasIndicator) return

            val offset = recyclerView.computeHorizontalScrollOffset()
            val extent = recyclerView.computeHorizontalScrollExtent()
            val range = recyclerView.computeHorizontalScrollRange()

            // The rate stays between 0 and 1: offset 300, range 1500 and extent 900 give 300/600 =
            // 0.5, so with 60 of travel the thumb moves 30. If the content fits (range <= extent),
            // the rate is 0 and the thumb stays at the left.
            val rate = if (range > extent) offset / (range - extent * 1f) * 1f else 0f

            if (totalDistanceOfIndicator > 0) {
                indicator.translationX = totalDistance * rate
            }
        }
    }

    private fun setViewColor(view: View, color: Int) {
        if (view.background is GradientDrawable) {
            // mutate() gives this view its own drawable state, so recolouring does not change
            // other views that share the same background resource.
            val drawable = view.background.mutate() as GradientDrawable
            drawable.setColor(color)
        }
    }

    /**
     * 初始化指示器大小
     */
    private fun setIndicatorMeasure(view: View?, width: Int, height: Int, marginTop: Int) {
        if (view != null) {
            val layoutParams = view.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            // The top margin is only applied for FrameLayout or LinearLayout params; other parent
            // types keep their margin.
            if (marginTop > 0) {
                if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.topMargin = marginTop
                } else if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams.topMargin = marginTop
                }
            }
            // Assigning the params back makes the view lay out again with the new size.
            view.layoutParams = layoutParams
        }
    }

    /**
     * 变更LayoutManager，选择适配不同的UI(GridLayoutManager/StaggeredGridLayoutManager/...)
     */
    fun changeLayoutManager(lm: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
        // Both the manager and the adapter are replaced together, so the adapter is attached under
        // the new manager.
        recyclerView.layoutManager = lm
        recyclerView.adapter = adapter
    }
}
