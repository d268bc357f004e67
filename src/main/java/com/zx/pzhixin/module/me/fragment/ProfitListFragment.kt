/*
 * Shows a paged, pull-to-refresh list of profit records under a header row that holds a date, an
 * optional account hint and a total. One request object is built lazily, with a type taken from
 * the fragment arguments. The same object is reused for every load, so parameters added by
 * updateRequestParams stay in place for later reloads and page turns. The header view is created
 * once and added above the list in setupViews. handleResult fills it only from the first page of
 * each load, and tapping its date opens a year-and-month picker.
 */
package com.zx.pzhixin.module.me.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.support.constraint.Group
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privibex.uikit.smartrefresh.SmartRefreshFragment
import com.zx.pzhixin.R
import unnamed.DensityUtil
import unnamed.ImageLoaderManager
import unnamed.ProfitDetailItem
import unnamed.MineInfoEntity as ProfitDetailRespEntity
import unnamed.RequestApi
import unnamed.SmartRefreshOptions
import unnamed.SmartRefreshRcvOptions
import com.bigkoo.pickerview.builder.TimePickerBuilder
import unnamed.TimeSelectListener
import java.util.Calendar

class ProfitListFragment : SmartRefreshFragment<ProfitDetailRespEntity, ProfitDetailItem>() {

    /**
     * Lazy, so the arguments are read on first use rather than at construction. A missing or null
     * type falls back to "1".
     */
    private val reqParams: RequestApi<ProfitDetailRespEntity> by lazy {
        RequestApi<ProfitDetailRespEntity>().url("ud/profit_list").param("debug", "0").param(
            "type", arguments?.getString(EXTRA_PROFIT_TYPE) ?: "1"
        ).responseType(
            ProfitDetailRespEntity::class.java
        )
    }

    /**
     * The same inflated instance is used by setupViews and handleResult. context!! throws if this
     * is first touched while the fragment is detached.
     */
    private val topLayout by lazy {
        View.inflate(context!!, R.layout.layout_profit_list_top, null).apply {
            findViewById<TextView>(R.id.profit_detail_top_date).setOnClickListener {
                pickDate()
            }
        }
    }

    private val itemDecorationHeight = DensityUtil.dip2px(10F)

    private fun pickDate() {
        val selectedDate = Calendar.getInstance()
        // Selectable range runs from January of the current year up to now
        val startDate = Calendar.getInstance()
        // Only the month is changed, so the day of month is kept. On March 15 the range starts on
        // January 15, but only the year and month columns are shown.
        startDate[Calendar.MONTH] = Calendar.JANUARY
        val endDate = Calendar.getInstance()
        // The flag array turns on just the first two columns, year and month.
        TimePickerBuilder(context, TimeSelectListener(this))
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(15)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .build().show()
    }

    override fun createAdapter(): BaseQuickAdapter<ProfitDetailItem, BaseViewHolder>? =
        object : BaseQuickAdapter<ProfitDetailItem, BaseViewHolder>(R.layout.item_profit_detail) {
            // The user row group is shown only when the item has a user. Nickname and phone are
            // still set, to null, while the group is hidden.
            override fun convert(helper: BaseViewHolder, item: ProfitDetailItem) {
                val itemUser = item.user
                if (itemUser != null) {
                    ImageLoaderManager.instance.loadImage(helper.getView(android.R.id.icon), itemUser.iconText)
                    helper.itemView.findViewById<Group>(R.id.profit_user_group).visibility = View.VISIBLE
                } else {
                    helper.itemView.findViewById<Group>(R.id.profit_user_group).visibility = View.GONE
                }
                // The reward gets a leading "+" and the consumed amount a full-width currency
                // sign, so a reward of 5 reads "+5".
                helper.setText(R.id.profit_detail_title, item.title)
                    .setText(R.id.profit_detail_reward, "+${item.reward}")
                    .setText(
                        R.id.profit_detail_date,
                        "创建日:${item.createDate}   结算日:${item.settleDate}   "
                    )
                    .setText(R.id.profit_detail_consume_money, "消费金额 \uFFE5${item.consumeMoney}")
                    .setText(R.id.profit_detail_user_nickname, item.user?.nicknameText)
                    .setText(R.id.profit_detail_user_tel, item.user?.telText)
            }
        }

    override fun createRequestParams(): RequestApi<ProfitDetailRespEntity> {
        return reqParams
    }

    override fun recyclerViewOptions(): SmartRefreshRcvOptions {
        return super.recyclerViewOptions().addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Every item gets the 10dp top offset, the first one included, so a gap also sits
            // between the header and the first row.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect?.run {
                    top = itemDecorationHeight
                }
            }
        })
    }

    /**
     * Nothing is requested until the lazy-load callback fires.
     */
    override fun onLazyLoad(savedInstanceState: Bundle?) {
        startToLoad()
    }

    override fun setupViews() {
        super.setupViews()
        // super.setupViews runs first so the top container exists. The header is then added at
        // full width and a fixed 40dp height.
        getTopContainer().addView(
            topLayout, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(40F)
            )
        )
    }

    override fun smartRefreshOptions(): SmartRefreshOptions = super.smartRefreshOptions().withFullScreen(true)

    /**
     * Does nothing when the fragment is not attached. Otherwise it changes the shared request and
     * reloads from the start.
     */
    fun updateRequestParams(key: String, value: String) {
        if (!isAdded) return
        reqParams.param(key, value)
        startToLoad()
    }

    override fun handleResult(data: ProfitDetailRespEntity?, pageIndex: Int): Boolean {
        // Only page 1 updates the header, so loading more pages leaves it unchanged. An empty or
        // missing account string hides the hint.
        if (pageIndex == 1) {
            topLayout.findViewById<TextView>(R.id.profit_detail_top_date)
                .text = data?.date
            topLayout.findViewById<TextView>(R.id.profit_detail_top_date_hint).run {
                val accountStr = data?.accountStr?.takeIf { it.isNotEmpty() }
                if (accountStr != null) {
                    text = accountStr
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            topLayout.findViewById<TextView>(R.id.profit_detail_top_reward)
                .text = data?.run { profitStr?.let { it + sum } }
        }
        return false
    }

    companion object {

        const val EXTRA_PROFIT_TYPE = "extra_profit_type"

        /**
         * A null type is stored as is, and reqParams then uses "1".
         */
        fun newInstance(type: String?): ProfitListFragment = ProfitListFragment().apply {
            val bundle = Bundle()
            bundle.putString(EXTRA_PROFIT_TYPE, type)
            arguments = bundle
        }
    }
}
