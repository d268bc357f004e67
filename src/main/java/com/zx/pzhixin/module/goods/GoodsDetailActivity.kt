/*
 * Shows one product's detail page as a single mixed list. initData requests goods/item with the id
 * and item_id extras, and the response reaches handleResult through the companion accessors.
 * handleResult appends description, coupon, shop, recommendation and detail-image items, and then
 * hides the skeleton placeholder. The recorded positions of the recommendation and detail items
 * let tab taps scroll to them, and let scrolling select the matching tab. Share, collect and
 * purchase need a login, and share and purchase also check isTbBinded before going on.
 */
package com.zx.pzhixin.module.goods

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.privibex.framework.base.BaseActivity
import unnamed.ImmersionBarOptions
import com.privibex.uikit.adapter.MultiMixAdapter
import unnamed.LoadingDialog
import com.privibex.uikit.widget.radius.RadiusFrameLayout
import com.zx.pzhixin.R
import unnamed.GoodsDetail as GoodsDetailEntity
import com.zx.pzhixin.module.dialog.GoodsPurchaseDialog
import unnamed.TaobaoAuthDialog
import unnamed.GoodsDetailResponse as GoodsDetailRespEntity
import com.zx.pzhixin.module.login.LoginActivity
import com.zx.pzhixin.module.main.MainActivity
import com.zx.pzhixin.module.share.CreateShareActivity
import unnamed.GoodsCouponEntity
import unnamed.GoodsCouponPresenter
import unnamed.GoodsDescEntity
import unnamed.GoodsDescPresenter
import unnamed.GoodsDetailCallback
import unnamed.GoodsDetailRecommendPresenter
import unnamed.GoodsDetailScrollListener
import unnamed.GoodsRecommendEntity
import unnamed.GoodsShopEntity
import unnamed.GoodsTagEntity
import unnamed.GoodsTagPresenter
import unnamed.CollectCallback
import unnamed.DensityUtil
import unnamed.MathUtils
import unnamed.RetrofitClient
import unnamed.RouteNavigator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import unnamed.ShopInfoItemBinder
import com.ethanhua.skeleton.Skeleton
import unnamed.TabEntity
import unnamed.UserInfoManager

/**
 * 商品详情
 */
@Route(path = "/home/goods_detail")
class GoodsDetailActivity : BaseActivity(), OnTabSelectListener, View.OnClickListener {

    companion object {

        const val TAB_GOODS = 0

        const val TAB_RECOMMEND = 1

        const val TAB_DETAIL = 2

        /**
         * Either argument may be null; the activity then reads null back into the matching field,
         * and initData sends both values as they are.
         */
        fun navigate(context: Context, id: String? = null, itemId: String? = null) {
             ARouter.getInstance()
                     .build("/home/goods_detail")
                     .withString("id",id)
                     .withString("item_id",itemId)
                     .navigation(context)
        }

        // Accessors for the activity's own callbacks and listeners (unnamed package).

        @JvmStatic
        fun getLayoutManagerOf(activity: GoodsDetailActivity): LinearLayoutManager = activity.layoutManager

        /**
         * These accessors expose private members to GoodsDetailScrollListener, GoodsDetailCallback
         * and CollectCallback, which live outside this class.
         */
        @JvmStatic
        fun resetTitleBarViewsFor(activity: GoodsDetailActivity, scrollY: Int) = activity.resetTitleBarViews(scrollY)

        @JvmStatic
        fun changedToolbarAlphaFor(activity: GoodsDetailActivity, dy: Int) = activity.changedToolbarAlpha(dy)

        @JvmStatic
        fun handleResultOf(activity: GoodsDetailActivity, response: GoodsDetailRespEntity?) = activity.handleResult(response)

        /**
         * Pairs with show2 in initData; nothing else in this class dismisses the loading dialog.
         */
        @JvmStatic
        fun dismissLoadingOf(activity: GoodsDetailActivity) = activity.loadingDialog.dismiss2()

        /**
         * The favourite state that goods/fav answered: the collect button shows it.
         */
        @JvmStatic
        fun updateCollectOf(activity: GoodsDetailActivity, collectStatus: Int) {
            // With no loaded entity only the checkbox changes, so a later read of collectStatus
            // reflects only values that came from a response.
            activity.detailEntity?.collectStatus = collectStatus
            activity.findViewById<CheckedTextView>(R.id.goods_detail_collect).isChecked = collectStatus == 1
        }
    }

    /**
     * Filled from the "id" intent extra before initData runs; it may be null when only item_id was
     * passed.
     */
    @Autowired
    @JvmField
    var id: String? = null

    @Autowired(name = "item_id")
    @JvmField
    var itemId: String? = null

    private lateinit var recyclerView: RecyclerView

    /**
     * Lazy so that one instance is shared by the RecyclerView, the tab scrolling, the title-bar
     * logic and getLayoutManagerOf.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    private val toolBar: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.goods_detail_toolbar) }

    private var skeleton: RecyclerViewSkeletonScreen? = null

    private var detailEntity: GoodsDetailEntity? = null

    /**
     * Index of the recommendation item in the adapter, or -1 while it is absent; for example,
     * after description, coupon and shop at 0 to 2, it becomes 3.
     */
    private var recommendPosition = -1

    /**
     * Index of the detail-image item, or -1 while it is absent; it is 4 after a recommendation
     * item, or 3 without one.
     */
    private var detailPosition = -1

    private val multiMixAdapter: MultiMixAdapter = MultiMixAdapter().apply {
        addItemBinder(GoodsDescPresenter())
        // A tap on the coupon item takes the same purchase path as the bottom purchase button.
        addItemBinder(GoodsCouponPresenter().apply { setOnClick { purchase() } })
        addItemBinder(ShopInfoItemBinder())
        addItemBinder(GoodsDetailRecommendPresenter())
        addItemBinder(GoodsTagPresenter())
    }

    private val titles = arrayOf("商品", "推荐", "详情")

    /**
     * Scroll distance, in pixels, over which the toolbar fades in; with a 1080 px wide screen, a
     * scroll of 540 gives alpha 127.
     */
    private var offset: Int = ScreenUtils.getScreenWidth()

    private val dividerHeight = DensityUtil.dp2px(5F)

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    private val onScrollChangeListener = GoodsDetailScrollListener(this)

    private val tbAuthDialog: TaobaoAuthDialog by lazy { TaobaoAuthDialog(this, supportFragmentManager) }

    /**
     * Built on first use with whatever detailEntity holds then; purchase only shows it after the
     * entity has loaded.
     */
    private val purchaseDialog: GoodsPurchaseDialog by lazy { GoodsPurchaseDialog(this, detailEntity) }

    /**
     * Used as the scroll offset in onTabSelect, so the target item lands just below the status bar
     * and the 40dp toolbar.
     */
    private val toolBarHeight = BarUtils.getStatusBarHeight() + DensityUtil.dp2px(40F)

    override fun initLayoutResId(savedInstanceState: Bundle?): Int =
            R.layout.activity_goods_detail

    override fun applyImmersionBar(): ImmersionBarOptions? =
            ImmersionBarOptions.Builder()
                    .setStatusBarDarkFont(true)
                    .build()

    /**
     * The dialog stays up until dismissLoadingOf is called.
     */
    override fun initData(savedInstanceState: Bundle?) {
        loadingDialog.show2(supportFragmentManager)
        val params = mutableMapOf("id" to id, "item_id" to itemId)
        RetrofitClient.get("goods/item", params, GoodsDetailCallback(this))
    }

    override fun setupViews() {
        val rcv = findViewById<RecyclerView>(R.id.goods_detail_rcv)
            .apply {
                layoutManager = this@GoodsDetailActivity.layoutManager
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position = parent.getChildAdapterPosition(view)
                        // Odd positions get 5dp above and below; for five items, positions 1 and 3
                        // are padded, and position 4 also gets bottom padding as the last item.
                        if (position % 2 != 0) {
                            outRect.bottom = dividerHeight
                            outRect.top = dividerHeight
                        }
                        if (position == parent.adapter!!.itemCount - 1) {
                            outRect.bottom = dividerHeight
                        }
                    }
                })

                // A view-tree listener fires on any scroll change in the window, which is not
                // limited to this RecyclerView.
                viewTreeObserver.addOnScrollChangedListener(onScrollChangeListener)
            }
        this.recyclerView = rcv

        val tabLayout = findViewById<CommonTabLayout>(R.id.goods_detail_tabLayout)
        ArrayList<CustomTabEntity>()
                .apply {
                    titles.forEach {
                        add(TabEntity(it))
                    }
                }
                .run { tabLayout.setTabData(this) }
        tabLayout.setOnTabSelectListener(this)

        // mutate keeps the alpha change on this view's own drawable. The toolbar starts fully
        // transparent and fades in through changedToolbarAlpha.
        toolBar.background.mutate().alpha = 0

        // Must run after recyclerView is assigned above, because initSkeleton binds to it.
        initSkeleton()

        findViewById<ImageView>(R.id.goods_detail_toolbar_share).setOnClickListener(this)

        findViewById<ImageView>(R.id.goods_detail_toolbar_back).setOnClickListener(this)

        findViewById<TextView>(R.id.goods_detail_back_home).setOnClickListener(this)

        findViewById<CheckedTextView>(R.id.goods_detail_collect).setOnClickListener(this)

        findViewById<RadiusFrameLayout>(R.id.goods_detail_fl_share).setOnClickListener(this)

        findViewById<RadiusFrameLayout>(R.id.goods_detail_fl_purchase).setOnClickListener(this)
    }

    private fun initSkeleton() {
        // Three placeholder layouts stand in for multiMixAdapter until handleResult calls hide,
        // which puts the real adapter in place.
        skeleton = Skeleton.bind(recyclerView)
                .shimmer(false)
                .color(R.color.color_ededed)
                .duration(1000)
                .angle(0)
                .adapter(multiMixAdapter)
                .load(intArrayOf(R.layout.layout_skeleton_goods_desc,
                        R.layout.layout_skeleton_goods_coupon,
                        R.layout.layout_skeleton_goods_shop))
                .show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.goods_detail_back_home -> MainActivity.start(this)
            R.id.goods_detail_toolbar_share,
            R.id.goods_detail_fl_share -> share()
            R.id.goods_detail_fl_purchase -> purchase()
            R.id.goods_detail_toolbar_back -> finish()
            R.id.goods_detail_collect -> collect()
        }
    }

    override fun onTabSelect(position: Int) {
        // 推荐 and 详情 use the positions recorded when their items were added; a missing item
        // leaves the list where it is.
        val target = when (position) {
                    TAB_GOODS -> 0
                    TAB_DETAIL -> detailPosition
                    TAB_RECOMMEND -> recommendPosition
                    else -> 0
                }
        if (target >= 0) layoutManager.scrollToPositionWithOffset(target, toolBarHeight)
    }

    override fun onTabReselect(position: Int) {

    }

    private fun collect() {
        preconditionLogined {
            // Prefers the loaded entity's itemId and falls back to the extra, so collecting works
            // even before the detail response arrives.
            RetrofitClient.get("goods/fav",
                    mutableMapOf("item_id" to (detailEntity?.itemId ?: itemId)),
                    CollectCallback(this))
        }
    }

    private fun purchase() {
        // When bound, nothing happens until the entity has loaded. The purchase dialog receives a
        // lambda that reopens the auth dialog. When unbound, login is required before the auth
        // dialog opens.
        if (UserInfoManager.instance.isTbBinded()) {
            if (detailEntity != null) {
                purchaseDialog.show(supportFragmentManager) {
                    tbAuthDialog.show(supportFragmentManager)
                }
            }
        } else {
            preconditionLogined {
                tbAuthDialog.show(supportFragmentManager)
            }
        }
    }

    private fun share() {
        preconditionLogined {
            if (UserInfoManager.instance.isTbBinded()) {
                detailEntity?.run {
                    // Passes the loaded entity's goodsId and itemId, and RouteNavigator decides
                    // whether the lambda runs for this route.
                    RouteNavigator.navigate("/home/share") { CreateShareActivity.navigate(this@GoodsDetailActivity, goodsId, itemId) }
                }
            } else {
                tbAuthDialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * The callback is not kept when login is started, so the user has to repeat the action after
     * logging in.
     */
    private fun preconditionLogined(callback: () -> Unit) {
        if (UserInfoManager.instance.isLogined()) {
            callback()
        } else {
            LoginActivity.start()
        }
    }

    private fun changedToolbarAlpha(dy: Int) {
        // Alpha rises linearly from 0 to 255 over offset pixels; with offset 1080, dy 270 gives 63
        // and dy 2000 gives 255.
        val alpha = when {
            dy <= 0 -> 0
            dy <= offset -> ((MathUtils.min(1F, 1.0f * dy / offset * 1F)) * 255).toInt()
            else -> 255
        }
        toolBar.background.mutate().alpha = alpha
        // The tab bar is shown and faded along with the toolbar; only resetTitleBarViews hides it
        // again.
        if (dy > 0) {
            findViewById<CommonTabLayout>(R.id.goods_detail_tabLayout).visibility = View.VISIBLE
            findViewById<CommonTabLayout>(R.id.goods_detail_tabLayout).background.mutate().alpha = alpha
        }
    }

    private fun resetTitleBarViews(scrollY: Int) {
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstCompletelyPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        // Near the top: the scroll is within offset and the first visible position is 0, or -1
        // while the list is empty.
        if (scrollY < offset && firstItemPosition <= 0) {
            findViewById<CommonTabLayout>(R.id.goods_detail_tabLayout).visibility = View.GONE

            findViewById<ImageView>(R.id.goods_detail_toolbar_back).setImageResource(R.mipmap.ic_goods_detail_back)
            findViewById<ImageView>(R.id.goods_detail_toolbar_share).setImageResource(R.mipmap.icon_forwarding)
        } else {
            findViewById<ImageView>(R.id.goods_detail_toolbar_back).setImageResource(R.mipmap.ic_goods_detail_back_normal)
            findViewById<ImageView>(R.id.goods_detail_toolbar_share).setImageResource(R.mipmap.icon_forwarding_white)

            val tabPosition = when {
                recommendPosition != -1 && firstCompletelyPosition == recommendPosition -> TAB_RECOMMEND
                // A value of -1 means no item is fully visible, for example a tall detail-image
                // item. If the detail images are the last item showing, the detail tab is selected.
                firstCompletelyPosition == -1 && lastPosition == detailPosition -> TAB_DETAIL
                // Selects 商品 while the first fully visible item comes before the last two; with
                // five items, that means positions 0 to 2.
                firstCompletelyPosition < multiMixAdapter.itemCount - 2 -> TAB_GOODS
                else -> -1
            }
            // With -1 the tab bar keeps its current selection.
            if (tabPosition != -1) {
                findViewById<CommonTabLayout>(R.id.goods_detail_tabLayout).currentTab = tabPosition
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleResult(response: GoodsDetailRespEntity?) {
        response?.run {
            // Inside response.run, detailEntity means the response's field, so the qualified
            // assignment below is what stores it on the activity.
            detailEntity?.apply {
                this@GoodsDetailActivity.detailEntity = this
                multiMixAdapter.addData(GoodsDescEntity(this))
                multiMixAdapter.addData(GoodsCouponEntity(this))
                multiMixAdapter.addData(GoodsShopEntity(this))

                findViewById<CheckedTextView>(R.id.goods_detail_collect).isChecked = collectStatus == 1

                findViewById<TextView>(R.id.goods_detail_share).text = "奖$commission"

                findViewById<TextView>(R.id.goods_detail_purchase).text = "购买 省￥$price"
            }

            // The index is recorded before addData, so it equals the new item's index; an empty or
            // null list leaves the position at -1 and the 推荐 tab does nothing.
            recommendGoods?.takeIf { it.isNotEmpty() }?.run { recommendPosition = multiMixAdapter.itemCount; multiMixAdapter.addData(GoodsRecommendEntity(this)) }

            // Reads the response's detailEntity again, so the detail item is added even when the
            // entity block above ran with the same object.
            detailEntity?.detailImages?.takeIf { it.isNotEmpty() }?.run { detailPosition = multiMixAdapter.itemCount; multiMixAdapter.addData(GoodsTagEntity(this)) }
        }
        // Runs even for a null response, so the skeleton never stays on screen after the callback.
        skeleton?.hide()
    }
}
