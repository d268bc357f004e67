/*
 * Turns three inflated option views into a single-choice filter bar. A click is mapped from the
 * view id to one of the TYPE constants, and changeStatus then checks that option and unchecks the
 * other two. After that, filterCallback receives the new type, and it fires only when the
 * selection actually changes. showInviter only switches the inviter option to visible.
 */
package com.zx.pzhixin.module.me.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zx.pzhixin.R
import kotlinx.android.synthetic.main.layout_fans_filter.view.*

/**
 * 我的粉丝筛选条件
 */
class FansFilterLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    companion object {
        /** 按最后登录筛选 */
        const val TYPE_LAST_LOGIN = 1
        /** 按邀请人筛选 */
        const val TYPE_INVITER = 2
        /** 按粉丝数量筛选 */
        const val TYPE_FANS_NUM = 3
    }

    // Lazy, so the synthetic view lookups first run in init, after inflate has added the layout's
    // views.
    private val conditionViews by lazy {
        mapOf(
                TYPE_LAST_LOGIN to fans_filter_last_login,
                TYPE_INVITER to fans_filter_inviter,
                TYPE_FANS_NUM to fans_filter_fans_num
        )
    }

    // The init block overwrites this with View.NO_ID, which means nothing has been selected yet.
    private var filterType: Int = 0
    var filterCallback: ((type: Int) -> Unit)? = null

    init {
        inflate(context, R.layout.layout_fans_filter, this)
        conditionViews.values.forEach { it.setOnClickListener(this) }
        filterType = View.NO_ID
    }


    private fun changeStatus(type: Int) {
        // Tapping the already-selected option, or an unmapped id, changes nothing and fires no
        // callback.
        if (type == View.NO_ID || filterType == type) return
        filterType = type
        // 设置当前目标状态
        conditionViews.get(type)?.isChecked = true
        // 取消其他按钮状态
        conditionViews.filterKeys { it != type }.forEach { (_, v) -> v.isChecked = false }

        // 对外进行一个回调
        filterCallback?.invoke(filterType)
    }

    override fun onClick(v: View) {
        // For example, a tap on fans_filter_inviter gives TYPE_INVITER, which is 2.
        val filterType: Int = when (v.id) {
            R.id.fans_filter_last_login -> TYPE_LAST_LOGIN
            R.id.fans_filter_inviter -> TYPE_INVITER
            R.id.fans_filter_fans_num -> TYPE_FANS_NUM
            else -> View.NO_ID
        }
        changeStatus(filterType)
    }

    /**
     * 显示 邀请人筛选 按钮
     */
    fun showInviter() {
        fans_filter_inviter?.visibility = View.VISIBLE
    }
}
