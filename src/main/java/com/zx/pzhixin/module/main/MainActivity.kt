/*
 * Hosts the app's main screen: a bottom tab bar switches between tab fragments kept in one
 * container, showing the chosen one and hiding the last. Tabs that need a login send the user to
 * LoginActivity, and the tab they wanted is reopened when a LoginEvent arrives. Clipboard text is
 * searched at startup and whenever the app returns to the foreground, but only when it differs
 * from the last text stored. setupViews builds the tabs, picks the first fragment, attaches the
 * tab listener, then runs the clipboard check, policy dialog, permission request and upgrade check
 * in that order.
 */
package com.zx.pzhixin.module.main

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tencent.bugly.beta.Beta
import com.privibex.framework.base.BaseActivity
import com.privibex.framework.widget.dialog.DialogPlusFragment
import com.zx.pzhixin.R
import com.zx.pzhixin.module.home.HomePagerFragment
import com.zx.pzhixin.module.login.LoginActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgreementDialogCallback
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.DialogBuilder
import unnamed.DialogPlus
import unnamed.DialogViewHolder
import unnamed.HomePagerEvent
import unnamed.HomeTabEvent
import unnamed.LoginEvent
import unnamed.MainDialogClickListener
import com.blankj.utilcode.util.Utils.OnAppStatusChangedListener
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.SearchHandler
import unnamed.UserInfoManager

@Route(path = "/main/activity")
class MainActivity : BaseActivity(), OnTabSelectListener {

    /**
     * Lazy, so it is only built once the activity and its fragment manager exist.
     */
    private val searchHandler: SearchHandler by lazy { SearchHandler(this, supportFragmentManager) }

    private val clipManager: ClipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    // 回到前台时检测剪贴板
    private val appStatusChangedListener = object : OnAppStatusChangedListener {
        override fun onForeground() {
            searchClipData()
        }

        override fun onBackground() {}
    }

    /**
     * Holds the position of a login-gated tab tapped while logged out. -1 means none is pending.
     * loginEvent consumes it.
     */
    private var unLoginSelectedTab = -1

    /**
     * The fragment now on screen; showFragment hides it before showing the next one.
     */
    private var currFragment: Fragment? = null


    companion object {
        const val TAG = "MainActivity"

        const val EXTRA_BUNDLE = "extra_bundle"

        const val EXTRA_SHOW_TAB = "extra_show_tab"

        const val EXTRA_CATEGORY_ID = "extra_category_id"

        /**
         * Extras go in an inner bundle under EXTRA_BUNDLE, which onNewIntent unpacks. A null
         * categoryId is stored as null, so no HomePagerEvent is posted.
         */
        fun start(context: Context, showTab: Int = TabItem.Home.ordinal, categoryId: String? = null) {
            val newIntent = Intent(context, MainActivity::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val bundle = Bundle()
            bundle.putInt(EXTRA_SHOW_TAB, showTab)
            bundle.putString(EXTRA_CATEGORY_ID, categoryId)

            newIntent.putExtra(EXTRA_BUNDLE, bundle)

            context.startActivity(newIntent)
        }

    }

    /**
     * Calls onTabSelect itself, so a tab change from code runs the same login check and fragment
     * switch as a tap.
     */
    private fun changeTab(selectTab: Int) {
        val tabLayout = findViewById<CommonTabLayout>(R.id.tabLayout)
        tabLayout.currentTab = selectTab
        onTabSelect(selectTab)
    }

    override fun applyEventBus(): Boolean = true

    /**
     * 初始化 layout
     */
    override fun initLayoutResId(savedInstanceState: Bundle?): Int = R.layout.activity_main


    private fun registerClipEvent() {
        //前台监听
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(TAG, appStatusChangedListener)
        clipManager.addPrimaryClipChangedListener { }
    }

    /**
     * 搜索剪贴板中的数据
     */
    private fun searchClipData() {
        // Only the first clip item's text is used; a missing or empty text ends the check.
        if (clipManager.hasPrimaryClip()) {//当前剪贴板有数据
            if ((clipManager.primaryClip?.itemCount ?: 0) > 0) {
                val itemText = clipManager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text

                val pasteData = itemText?.takeIf { it.isNotEmpty() }?.toString() ?: return

                //剪贴板内容变化，直接搜搜看
                val oldPasteData = AppPreferences.INSTANCE.searchContent

                // The text is stored before searching, so the same clip is not searched again. For
                // example, copying "abc" searches once, and returning later with "abc" still
                // copied does nothing.
                if (null == oldPasteData || !TextUtils.equals(oldPasteData, pasteData)) {
                    AppPreferences.INSTANCE.searchContent = pasteData
                    searchHandler.search(pasteData, 1)
                }
            }
        }
    }

    /**
     * 隐私弹框
     */
    private fun showPolicyDialog() {
        // If the config or its policy text is missing, nothing is shown, and the check runs again
        // on the next setupViews.
        if (AppPreferences.INSTANCE.isPolicyAgreed) return

        val config =  AppUtils.config ?: return
        val agreement = config.policyValue ?: return

        val dialogBuilder = DialogBuilder(this)
                .setContentWidth(-1)
                .setContentHolder(DialogViewHolder(R.layout.dialog_policy))
                .setCancelable(false)
        val dialogPlus = DialogPlus(dialogBuilder)
        dialogPlus.setViewBinder(AgreementDialogCallback(agreement, this))
        dialogPlus.setHolder(MainDialogClickListener(null, this))
        val fragment = DialogPlusFragment.newInstance(dialogPlus)
        fragment.show(supportFragmentManager)
    }

    override fun onTabSelect(position: Int) {

        // For example, tapping Me while logged out records Me's position, opens login and puts the
        // bar back on Home; the visible fragment does not change.
        if ((position == TabItem.Member.ordinal || position == TabItem.Me.ordinal) && !UserInfoManager.instance.isLogined) {
            //如果未登录状态下 点击了用户和我的界面
            unLoginSelectedTab = position
            LoginActivity.navigate()

            val tabLayout = findViewById<CommonTabLayout>(R.id.tabLayout)
            tabLayout.currentTab = TabItem.Home.ordinal
            return
        }
        unLoginSelectedTab = -1
        // The tab's class name is both the fragment tag and the class that showFragment
        // instantiates.
        val tabItem = TabItem.values().firstOrNull { it.ordinal == position }

        tabItem?.let {
            val tag = it.clazz.name
            showFragment(tag)
        }
    }

    override fun onTabReselect(position: Int) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTabEvent(event: HomeTabEvent) {
        changeTab(event.tab)
    }

    override fun setupViews() {
        val tabLayout = findViewById<CommonTabLayout>(R.id.tabLayout)
        val tabEntityList = ArrayList<CustomTabEntity>()
        TabItem.values().forEach { tabEntityList.add(it.tabEntity) }
        tabLayout.setTabData(tabEntityList)

        // After recreation the fragment manager restores the added fragments. So instead of adding
        // a second Home, currFragment is recovered as the first restored tab fragment that is not
        // hidden.
        if (findFragment(HomePagerFragment::class.java) == null) {
            showFragment(TabItem.Home.clazz.name)
        } else {
            currFragment = TabItem.values()
                    .mapNotNull { supportFragmentManager.findFragmentByTag(it.clazz.name) }
                    .firstOrNull { !it.isHidden }
        }

        // Attached only after the tab data and first fragment are set.
        findViewById<CommonTabLayout>(R.id.tabLayout).setOnTabSelectListener(this)


        registerClipEvent()

        //每次启动的时候，搜一下剪贴板
        searchClipData()

        //如果用户未同意，则弹出隐私栏
        showPolicyDialog()

        val permissionHelper = RxPermissions(this)
        // The result is ignored; the request is tied to this activity's lifecycle through
        // bindLifecycle.
        permissionHelper.request( Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .`as`(bindLifecycle())
                .subscribe()

        Beta.checkUpgrade(false, false)

    }

    /**
     * Back sends the task to the background instead of finishing the activity.
     */
    override fun onBackPressedSupport() {
        moveTaskToBack(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        // Reset before changeTab, so the pending tab is used once and later logins don't switch
        // tabs again.
        if (unLoginSelectedTab != -1) {
            val tabId = unLoginSelectedTab
            unLoginSelectedTab = -1
            changeTab(tabId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the listener added in registerClipEvent, which was registered under the same
        // TAG.
        com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(TAG)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.getBundle(EXTRA_BUNDLE)?.apply {
            // -1 means no tab was requested. The tab is only changed when it differs from the
            // current one.
            val showTab = getInt(EXTRA_SHOW_TAB, -1)
            if (showTab != -1) {
                val tabLayout = findViewById<CommonTabLayout>(R.id.tabLayout)
                if (tabLayout.currentTab != showTab) {
                    changeTab(showTab)
                }
            }
            getString(EXTRA_CATEGORY_ID)?.let {
                EventBus.getDefault().post(HomePagerEvent(it))
            }
        }
    }

    /**
     * Fragments are found by tag. Selecting the one already shown does nothing. Otherwise a
     * missing fragment is created and added, the old one is hidden and the new one shown.
     */
    private fun showFragment(fragmentName: String, args: Bundle? = null) {
        var currentFragment = supportFragmentManager.findFragmentByTag(fragmentName)
        if (currFragment != null && currFragment == currentFragment) {
            return
        }

        val beginTransaction = supportFragmentManager.beginTransaction()
        if (currentFragment == null) {
            currentFragment = Fragment.instantiate(this, fragmentName, args)
            beginTransaction.add(R.id.main_container, currentFragment, fragmentName)
            beginTransaction.addToBackStack(null)
        }

        if (currFragment != null) {
            beginTransaction.hide(currFragment!!)
        }
        currFragment = currentFragment

        beginTransaction.show(currentFragment!!)
        // The commit does not throw if state is already saved, which can happen when a tab change
        // comes from an intent or event.
        beginTransaction.commitAllowingStateLoss()
    }



}
