/*
 * Hosts each subclass's content below a shared title bar. setupViews inflates the layout id from
 * containerResId and appends it to the root view. Subclasses supply that id by overriding
 * containerResId or getContainerResId, and setTitle writes the bar's centre text.
 */
package com.zx.pzhixin.common.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.privibex.framework.base.BaseActivity
import com.privibex.uikit.widget.titlebar.TitleBarLayout
import com.zx.pzhixin.R

import kotlinx.android.synthetic.main.activity_titlebar.*

abstract class TitleBarActivity : BaseActivity() {

    protected val titleBarLayout by lazy { activity_titleBar as TitleBarLayout }

    override fun setupViews() {

        // -1 is MATCH_PARENT, so the content fills the root in both directions.
        val params = LinearLayout.LayoutParams(-1, -1)
        activity_titleBar_root.apply {
            addView(View.inflate(this@TitleBarActivity, containerResId(),
                null), params)
        }
    }

    override fun initLayoutResId(savedInstanceState: Bundle?): Int =
        R.layout.activity_titlebar


    open fun containerResId(): Int = getContainerResId()

    /** The other name of containerResId that subclasses override. */
    open fun getContainerResId(): Int = 0

    protected fun setTitle(title: String?){
        titleBarLayout.setCenterTitle(title)
    }
}
