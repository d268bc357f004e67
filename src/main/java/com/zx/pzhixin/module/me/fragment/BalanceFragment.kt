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

    private var selectedDate: Date? = null
    private var balanceType = 0
    private var typeArray: List<BalanceTypeEntity>? = null
    /**
     * Pages are 1-based; a load-more moves to the next page before its request is sent.
     */
    private var pageIndex: Int = 1
    /**
     * Views are looked up lazily because requireView() throws until the fragment's view exists.
     */
    private val refreshLayoutLazy = lazy {
        requireView().findViewById<SmartRefreshLayout>(R.id.balance_refresh_layout)
    }

    private val recyclerViewLazy = lazy {
        requireView().findViewById<RecyclerView>(R.id.balance_rcv)
    }

    private val balanceAdapter = BalanceAdapter()

    private val emptyViewLazy = lazy {
        // A width of -1 is MATCH_PARENT.
        EmptyView.Builder(context!!, requireView().findViewById<FrameLayout>(R.id.balance_content_container))
                .setLayoutParams(ViewGroup.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT))
                .build()
    }

    private val emptyView by emptyViewLazy

    private val recyclerView by recyclerViewLazy

    private val refreshLayout by refreshLayoutLazy


    private fun selectDate() {
        val calendar = Calendar.getInstance()
        val startCalendar = Calendar.getInstance()
        // The start month can go below zero; the lenient Calendar rolls it into the previous year,
        // so a MONTH of 2 becomes -4, which is September of the year before. The picker range is
        // six months back up to now.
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

    private fun selectType() {
        // typeArray is filled only by a response, so before the first result arrives, tapping the
        // type selector does nothing.
        typeArray?.run {
            // The same names array goes to both the dialog and the listener, so a chosen index
            // lines up with the order in typeArray.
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

    override fun setupViews() {
        super.setupViews()
        titleBarLayout.titleBarBgColor = resources.getColor(android.R.color.white)
        setTitle("余额")
        refreshLayout.apply {
            a(BalanceLoadMoreListener(this@BalanceFragment))
            a(BalanceRefreshListener(this@BalanceFragment))
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = balanceAdapter
        }

        requireView().findViewById<TextView>(R.id.balance_header_withdraw).setOnClickListener(WithdrawClickListener)
        requireView().findViewById<TextView>(R.id.balance_select_type).setOnClickListener(BalanceClickListener(this))
        requireView().findViewById<TextView>(R.id.balance_select_date).setOnClickListener(BalanceDateClickListener(this))
    }

    private fun requestData(refresh: Boolean = true) {
        // a refresh starts again at the first page, otherwise the next page is loaded
        pageIndex = if (!refresh) pageIndex + 1 else 1
        // The linked map keeps the parameters in the order they are added.
        val map = linkedMapOf<String, String>().apply {
            put("debug", "0")
            put("page", pageIndex.toString())
            put("type", balanceType.toString())
            // s_time is sent only after a month has been picked, as a four-digit year, a dash and
            // a two-digit month.
            selectedDate?.run {
                SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(this)
            }?.also { put("s_time", it) }
        }
        RetrofitClient.get("ud/money", map, BalanceRequestCallback(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    private fun handleResult(result: BalanceRespEntity) {
        // Each response replaces the list of types offered by the type dialog.
        typeArray = result.types
        requireView().findViewById<NoticeTextSwitcher>(R.id.balance_ad_switcher).setDataList(result.notices)
        requireView().findViewById<TextView>(R.id.balance_header_remain_money).text = result.remainMoney
        requireView().findViewById<MeTopItemLayout>(R.id.balance_header_withdraw_finish).bindView(PageHost("已提现", result.withdrawFinish))
        requireView().findViewById<MeTopItemLayout>(R.id.balance_header_withdraw_ing).bindView(PageHost("处理中", result.withdrawIng))
        requireView().findViewById<MeTopItemLayout>(R.id.balance_header_withdraw_accumulate).bindView(PageHost("累积到账", result.accumulate))
    }

    override fun containerResId() = R.layout.fragment_balance
}
