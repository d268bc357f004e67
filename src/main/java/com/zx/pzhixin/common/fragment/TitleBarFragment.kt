/*
 * Gives fragments a shared title bar screen: getLayoutId supplies the title bar layout, and
 * setupViews inflates the subclass's content layout, chosen by containerResId, into its root at
 * full size. The title setters and the loading dialog act on that same screen.
 */
package com.zx.pzhixin.common.fragment

import android.view.View
import android.widget.LinearLayout
import com.privibex.framework.base.BaseFragment
import unnamed.LoadingDialog
import com.privibex.uikit.widget.titlebar.TitleBarLayout
import com.zx.pzhixin.R
import kotlinx.android.synthetic.main.activity_titlebar.*

abstract class TitleBarFragment : BaseFragment() {
    // Casts the synthetic view from the title bar layout, so it works only once the view exists.
    val titleBarLayout: TitleBarLayout get() = activity_titleBar as TitleBarLayout
    // Built on first showLoading or dismissLoading; context!! throws if the fragment is detached
    // then.
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(context!!) }

    fun setTitle(title: String?) {
        titleBarLayout.setCenterTitle(title)
    }

    fun setTitleBarBgColor(color: Int) {
        titleBarLayout.setTitleBarBgColor(color)
    }

    override fun setupViews() {
        val containerRes = containerResId()
        // 0 means no content layout is placed below the title bar
        if (containerRes != 0) {
            activity_titleBar_root.addView(
                View.inflate(context!!, containerRes, null),
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    fun showLoading() {
        loadingDialog.show(childFragmentManager)
    }

    fun dismissLoading() {
        loadingDialog.dismiss()
    }

    // With neither method overridden this yields 0, so setupViews adds nothing.
    open fun containerResId(): Int = getContainerResId()

    /** The other name of containerResId that subclasses override. */
    open fun getContainerResId(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_titlebar
}
