/*
 * Runs a balance screen: a header with the remaining money, withdrawal totals and rotating
 * notices, above a paged list of balance records filtered by a type and a month. Every load goes
 * to ud/money through RetrofitClient with page, type and an optional month, and the answer comes
 * back through BalanceRequestCallback into the companion functions. The listeners and that
 * callback reach the fragment only through those companion functions. pageIndex, balanceType,
 * selectedDate and typeArray are the shared state, and onResult and onFailed read pageIndex to
 * tell a first-page answer from a later one.
 */
package com.zx.pzhixin.module.me.fragment

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zx.pzhixin.R
import com.zx.pzhixin.common.fragment.TitleBarFragment
import com.zx.pzhixin.module.me.MeTopItemLayout
import com.zx.pzhixin.module.me.adapter.BalanceAdapter
import com.zx.pzhixin.module.me.widget.NoticeTextSwitcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.BalanceClickListener
import unnamed.BalanceDateClickListener
import unnamed.BalanceLoadMoreListener
import unnamed.BalanceRefreshListener
import unnamed.BalanceRequestCallback
import unnamed.BalanceRespEntity
import unnamed.BalanceTypeEntity
import unnamed.DatePickerListener
import unnamed.EmptyView
import unnamed.ImmersionBarOptions
import com.bigkoo.pickerview.builder.TimePickerBuilder
import unnamed.PageHost
import unnamed.RetrofitClient
import unnamed.SingleChoiceDialog
import unnamed.TypePickerListener
import unnamed.WithdrawClickListener

/**
 * @Description:    余额
 */
class BalanceFragment : TitleBarFragment() {

    /**
     * Null means no month filter, so s_time is left out of the request.
     */
    private var selectedDate: Date? = null
    /**
     * Sent as the type parameter; 0 until a type is picked or when a picked id does not parse as
     * an integer.
     */
    private var balanceType = 0
    /**
     * Replaced from each first-page result and null before the first one arrives, so until then
     * the type selector opens nothing.
     */
    private var typeArray: List<BalanceTypeEntity>? = null
    /**
     * One-based page of the latest request. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private var pageIndex: Int = 1
    /**
     * The view lookups are lazy because requireView throws until the fragment's view exists; each
     * is found once, on first use.
     */
    private val refreshLayoutLazy = lazy {
        requireView().findViewById<SmartRefreshLayout>(R.id.balance_refresh_layout)
    }

    private val recyclerViewLazy = lazy {
        requireView().findViewById<RecyclerView>(R.id.balance_rcv)
    }

    private val balanceAdapter = BalanceAdapter()

    /**
     * The empty view is built inside balance_content_container, full width and as tall as its
     * content.
     */
    private val emptyViewLazy = lazy {
        EmptyView.Builder(context!!, requireView().findViewById<FrameLayout>(R.id.balance_content_container))
                .setLayoutParams(ViewGroup.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT))
                .build()
    }

    private val emptyView by emptyViewLazy

    private val recyclerView by recyclerViewLazy

    private val refreshLayout by refreshLayoutLazy


    /**
     * Only the year and month columns are shown. The range starts six months back and Calendar
     * rolls a negative month into the year before: from March (month 2), 2 - 6 = -4 becomes
     * September of the previous year.
     */
    private fun selectDate() {
        val calendar = Calendar.getInstance()
        val startCalendar = Calendar.getInstance()
        startCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 6)
        TimePickerBuilder(context, DatePickerListener(this))
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.BLACK)
                .setContentTextSize(15)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setRangeDate(startCalendar, calendar)
                .setDate(calendar)
                .build()
                .show()
    }

    /**
     * The names keep the order of typeArray, so the index the dialog reports points at the same
     * entry in onTypePicked.
     */
    private fun selectType() {
        typeArray?.run {
            val array = map { it.name }.toTypedArray()
            SingleChoiceDialog
                    .showChoice(context!!, "类型", array, TypePickerListener(this@BalanceFragment, array))
                    .show()
        }
    }

    override fun applyImmersionBar(): ImmersionBarOptions? {
        return ImmersionBarOptions.Builder()
                .setFitsSystemWindows(true)
                .setStatusBarColor(android.R.color.white)
                .setStatusBarDarkFont(true)
                .build()
    }

    /**
     * Each listener holds this fragment and calls back into it through the companion functions.
     */
    override fun setupViews() {
        super.setupViews()
        titleBarLayout.setTitleBarBgColor(resources.getColor(android.R.color.white))
        setTitle("余额")
        refreshLayout.apply {
            setOnLoadMoreListener(BalanceLoadMoreListener(this@BalanceFragment))
            setOnRefreshListener(BalanceRefreshListener(this@BalanceFragment))
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = balanceAdapter
        }

        requireView().findViewById<TextView>(R.id.balance_header_withdraw).setOnClickListener(WithdrawClickListener.INSTANCE)
        requireView().findViewById<TextView>(R.id.balance_select_type).setOnClickListener(BalanceClickListener(this))
        requireView().findViewById<TextView>(R.id.balance_select_date).setOnClickListener(BalanceDateClickListener(this))
    }

    /**
     * For example, with pageIndex 3 a load more requests page 4, while a refresh requests page 1.
     * The month is sent as yyyy-MM, only when one is selected.
     */
    private fun requestData(refresh: Boolean = true) {
        // a refresh starts again at the first page, otherwise the next page is loaded
        pageIndex = if (!refresh) pageIndex + 1 else 1
        val map = linkedMapOf<String, String>().apply {
            put("debug", "0")
            put("page", pageIndex.toString())
            put("type", balanceType.toString())
            selectedDate?.run {
                SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(this)
            }?.also { put("s_time", it) }
        }
        RetrofitClient.get("ud/money", map, BalanceRequestCallback(this))
    }

    /**
     * The first load is a refresh, so it fetches page 1 and fills the header as well as the list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    /**
     * Only first-page results reach this, so the header and the type list follow page 1 alone.
     */
    private fun handleResult(result: BalanceRespEntity) {
        typeArray = result.types
        requireView().findViewById<NoticeTextSwitcher>(R.id.balance_ad_switcher).setDataList(result.notices)
        requireView().findViewById<TextView>(R.id.balance_header_remain_money).text = result.remainMoney
        requireView().findViewById<MeTopItemLayout>(R.id.balance_header_withdraw_finish).bindView(PageHost("已提现", result.withdrawFinish))
        requireView().findViewById<MeTopItemLayout>(R.id.balance_header_withdraw_ing).bindView(PageHost("处理中", result.withdrawIng))
        requireView().findViewById<MeTopItemLayout>(R.id.balance_header_withdraw_accumulate).bindView(PageHost("累积到账", result.accumulate))
    }

    override fun containerResId() = R.layout.fragment_balance

    /** What the listeners and the request callback of this screen call. */
    companion object {
        @JvmStatic
        fun openTypePicker(fragment: BalanceFragment) = fragment.selectType()

        @JvmStatic
        fun openDatePicker(fragment: BalanceFragment) = fragment.selectDate()

        /** Loads the first page again, or, with loadMore, the next page. */
        @JvmStatic
        fun refreshData(fragment: BalanceFragment, loadMore: Boolean) = fragment.requestData(!loadMore)

        /** A month was picked: it shows on the month selector and the list starts again for it. */
        @JvmStatic
        fun onDatePicked(fragment: BalanceFragment, date: Date) {
            fragment.selectedDate = date
            fragment.requireView().findViewById<TextView>(R.id.balance_select_date).text =
                    SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
            fragment.requestData()
        }

        /** The type at index which of the type dialog was picked: it shows and the list starts again for it. */
        @JvmStatic
        fun onTypePicked(fragment: BalanceFragment, which: Int) {
            // An index outside typeArray, or no types loaded yet, leaves the filter unchanged and
            // sends no request.
            val type = fragment.typeArray?.getOrNull(which) ?: return
            // A null or non-numeric id falls back to type 0.
            fragment.balanceType = type.id?.toIntOrNull() ?: 0
            fragment.requireView().findViewById<TextView>(R.id.balance_select_type).text = type.name
            fragment.requestData()
        }

        /** A page of ud/money arrived: the first page fills the header and replaces the list, later pages append. */
        @JvmStatic
        fun onResult(fragment: BalanceFragment, result: BalanceRespEntity?) {
            // Once the view is gone, the answer is dropped before any view lookup, since
            // requireView would throw.
            if (fragment.view == null) return
            fragment.run {
                // Ends whichever gesture started this request, judged by the page it asked for.
                if (pageIndex == 1) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
                if (result != null) {
                    if (pageIndex == 1) {
                        handleResult(result)
                        balanceAdapter.setNewData(result.list)
                    } else {
                        balanceAdapter.addData(result.list)
                    }
                    // Load more stays enabled only when hasMore is exactly 1.
                    refreshLayout.setEnableLoadMore(result.hasMore == 1)
                }
                // This runs even when result is null, so the empty state follows whatever data the
                // adapter already holds: 0 when it is empty, 3 otherwise.
                emptyView.onStatusChanged(if (balanceAdapter.data.isEmpty()) 0 else 3)
            }
        }

        /** The request failed: the gesture stops, and a failed next page is asked for again next time. */
        @JvmStatic
        fun onFailed(fragment: BalanceFragment) {
            if (fragment.view == null) return
            fragment.run {
                // A failed first page leaves pageIndex at 1 and the current list untouched.
                if (pageIndex == 1) {
                    refreshLayout.finishRefresh(false)
                } else {
                    // For example, a failed page 4 sets pageIndex back to 3, so the next load more
                    // asks for page 4 again.
                    pageIndex--
                    refreshLayout.finishLoadMore(false)
                }
            }
        }
    }
}
