/*
 * An abstract fragment that loads one data set through a SimpleDataDelegate, which is built from
 * requestApi() with the fragment itself as its view, and shows a loading dialog while it works.
 * The SimpleDataOption from createOptions() sets where the load starts: onLazyLoad when isLazyLoad
 * is true, initData when it is false. Only one of the two calls loadData.
 */
package com.privibex.uikit.base.fragment

import android.os.Bundle
import com.privibex.framework.base.BaseFragment
import unnamed.LoadingDialog

/**
 * 简单数据页面基类
 */
abstract class SimpleDataFragment<T> : BaseFragment(), SimpleDataContract.View<T> {

    /**
     * The options are built on first read, not during construction, so an override of
     * createOptions can use the subclass's own initialized fields.
     */
    private val optionsLazy = lazy { createOptions() }
    private val options: SimpleDataOption by optionsLazy

    /**
     * 创建[SimpleDataOption]
     */
    open fun createOptions(): SimpleDataOption = SimpleDataOption()

    private val simpleDataDelegateLazy = lazy {
        SimpleDataDelegate<T>(requestApi = requestApi(), view = this)
    }
    val simpleDataDelegate: SimpleDataDelegate<T> by simpleDataDelegateLazy

    override fun onLazyLoad(savedInstanceState: Bundle?) {
        if (options.isLazyLoad) simpleDataDelegate.loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (!options.isLazyLoad) simpleDataDelegate.loadData()
    }

    override fun onResultError(e: Throwable, originalResponse: String?) {}

    private val loadingDialogLazy = lazy {
        // context!! throws if the fragment is not attached when showLoading first runs.
        LoadingDialog(context = context!!)
    }
    private val loadingDialog: LoadingDialog by loadingDialogLazy

    override fun showLoading() {
        loadingDialog.show(childFragmentManager)
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
