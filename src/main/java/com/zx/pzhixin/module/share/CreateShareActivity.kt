/*
 * Shows a share screen for one item. On start it shows a loading dialog and requests "goods/share"
 * with the routed id and item_id. The answer, passed in through handleResultOf, is stored as the
 * template and written into the income, description, title, text and image views. Only after that
 * are the check-box and click listeners attached, so taps made before data arrives do nothing.
 * Toggling commission, invite or link rebuilds the share text from the stored template, and the
 * buttons copy parts of it, save a poster or send one selected picture. A TbAuthEvent, handled on
 * the main thread, repeats the whole request.
 */
package com.zx.pzhixin.module.share

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.privibex.framework.base.BaseActivity
import com.privibex.uikit.widget.radius.RadiusTextView
import com.zx.pzhixin.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import unnamed.CreateShareCheckListener
import unnamed.ImmersionBarOptions
import unnamed.LoadingDialog
import unnamed.RetrofitClient
import unnamed.ShareCallback
import unnamed.ShareCreateTemplateRespEntity
import unnamed.SharePosterHandler
import unnamed.SimpleNavigationCallback
import unnamed.TaobaoAuthDialog
import unnamed.TbAuthEvent
import unnamed.ToastHelper

/**
 * 生成分享的页面
 */
@Route(path = "/home/share")
class CreateShareActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Filled from the intent extra "id"; it is sent as the "id" query value, with null turned into
     * an empty string.
     */
    @JvmField
    @Autowired(name = "id")
    var id: String? = null

    /**
     * Filled from the "item_id" extra and sent as is, so the query map may hold null for it.
     */
    @JvmField
    @Autowired(name = "item_id")
    var itemId: String? = null

    /**
     * 微信SDK
     */
    private val wxSDK by lazy { WxSDK(this) }

    /**
     * 分享海报处理
     */
    private val sharePosterHandler: SharePosterHandler by lazy { SharePosterHandler(this, shareTemplateEntity!!) }

    /**
     * 加载中对话框
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * 淘宝授权对话框
     */
    private val tbAuthDialog by lazy { TaobaoAuthDialog(this, supportFragmentManager) }

    override fun applyEventBus(): Boolean {
        return true
    }

    override fun applyImmersionBar(): ImmersionBarOptions? {
        return ImmersionBarOptions.Builder()
            .setFitsSystemWindows(true)
            .setStatusBarColor(android.R.color.white)
            .setStatusBarDarkFont(true)
            .build()
    }

    override fun initLayoutResId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_share
    }

    /**
     * 初始化视图
     */
    override fun setupViews() {

    }

    /**
     * tbAuthEvent also calls this with a null bundle. Each call shows the loading dialog again and
     * sends a new request, whose answer, passed to handleResultOf, replaces the stored template.
     */
    override fun initData(bundle: Bundle?) {
        loadingDialog.show2(supportFragmentManager)
        val options = mutableMapOf<String, String?>()
        options["id"] = id ?: ""
        options["item_id"] = itemId
        RetrofitClient.client.get("goods/share", options, ShareCallback(this, ShareCreateTemplateRespEntity::class.java))
    }

    /**
     * 分享模板数据
     */
    private var shareTemplateEntity: ShareCreateTemplateRespEntity? = null
    @SuppressLint("SetTextI18n")
    private fun handleResult(it: ShareCreateTemplateRespEntity) {
        val thisOne = it
        findViewById<TextView>(R.id.create_share_income).text = thisOne.income
        findViewById<EditText>(R.id.create_share_desc).setText(thisOne.desc)
        findViewById<EditText>(R.id.create_share_text_title).setText(thisOne.title)
        // Called for its side effect of writing the text view; the returned string is not needed
        // here.
        buildShareTextContent(thisOne)
        findViewById<ShareImageGridLayout>(R.id.create_share_grid_layout).setImagesData(thisOne)
        // When inviteText is null or empty the invite box is hidden, and buildShareTextContent
        // skips the invite section whatever the box's state.
        findViewById<CheckBox>(R.id.create_share_template_invite).visibility = if (thisOne.inviteText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Runs on every result, so a repeated request sets the same listeners again rather than
        // adding more.
        registerListener()
    }

    /**
     * 构建分享的文案
     * @return 返回构建的分享文案
     */
    private fun buildShareTextContent(entity: ShareCreateTemplateRespEntity?): String {
        // A null entity leaves the text view unchanged, and the method just returns its current
        // text. Example: with commission off, a non-empty tkl, invite off and link on, the lines
        // are original price, coupon price, dashes, tkl, dashes, link.
        entity?.let {
            val spanUtils = SpanUtils.with(findViewById<TextView>(R.id.create_share_text_content))
                .append("【原价】 ${it.originalPrice}元").appendLine()
                .append("【券后价】 ${it.couponPrice}元").appendLine()
            if (findViewById<CheckBox>(R.id.create_share_template_commission).isChecked) {
                spanUtils.append("${it.commissionLabel} ${it.commission}元").appendLine()
            }
            // This separator always follows the price lines, even when no tkl, invite or link
            // section comes after it.
            spanUtils.append("----------------------------------").appendLine()
            if (it.tkl?.isNotEmpty() == true) {   // 有分享口令才显示
                spanUtils.append(it.tkl).appendLine()
            }
            if (it.inviteText?.isNotEmpty() == true && findViewById<CheckBox>(R.id.create_share_template_invite).isChecked) {
                spanUtils.append("----------------------------------").appendLine()
                        .append(it.inviteText).appendLine()
            }
            if (findViewById<CheckBox>(R.id.create_share_template_link).isChecked) {
                // This section adds no trailing line break, and a null link leaves an empty line
                // after the dashes.
                spanUtils.append("----------------------------------")
                    .appendLine().append(it.link ?: "")
            }
            // create() puts the built text into the text view given to SpanUtils.with.
            spanUtils.create()
        }
        // The result is read back from the view, so callers copy exactly what is displayed.
        return findViewById<TextView>(R.id.create_share_text_content).text.toString()
    }

    private fun registerListener() {
        // 监听佣金切换
        findViewById<CheckBox>(R.id.create_share_template_commission).setOnCheckedChangeListener(this)
        // 监听邀请切换
        findViewById<CheckBox>(R.id.create_share_template_invite).setOnCheckedChangeListener(this)
        // 监听链接切换
        findViewById<CheckBox>(R.id.create_share_template_link).setOnCheckedChangeListener(this)
        // 监听全选切换
        findViewById<CheckBox>(R.id.create_share_pic_check_all).setOnCheckedChangeListener(CreateShareCheckListener(this))
        // 点击复制淘口令
        findViewById<RadiusTextView>(R.id.create_share_template_copy_tkl).setOnClickListener(this)
        // 点击复制链接
        findViewById<RadiusTextView>(R.id.create_share_template_copy_link).setOnClickListener(this)
        // 发送到微信
        findViewById<TextView>(R.id.create_share_wechat).setOnClickListener(this)
        // 发送到朋友圈
        findViewById<TextView>(R.id.create_share_timeline).setOnClickListener(this)
        // 保存到相册
        findViewById<TextView>(R.id.create_share_save_to_album).setOnClickListener(this)
        // 复制文字
        findViewById<TextView>(R.id.create_share_copy).setOnClickListener(this)
        // 复制描述
        findViewById<RadiusTextView>(R.id.create_share_desc_copy).setOnClickListener(this)
    }

    /**
     * 状态发生变化
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only the commission, invite and link boxes land here; the select-all box uses its own
        // listener.
        buildShareTextContent(shareTemplateEntity)
    }

    companion object {
        /** For ShareCallback: the template that goods/share answered fills the screen. */
        @JvmStatic
        fun handleResultOf(activity: CreateShareActivity, entity: ShareCreateTemplateRespEntity) {
            // Stored before handleResult registers the listeners, so onClick and onCheckedChanged
            // find a template. sharePosterHandler reads it with !! on first use and keeps that one
            // afterwards.
            activity.shareTemplateEntity = entity
            activity.handleResult(entity)
        }

        /**
         * Hides the loading dialog that initData shows.
         */
        @JvmStatic
        fun dismissLoadingOf(activity: CreateShareActivity) = activity.loadingDialog.dismiss2()

        fun navigate(context: Context, id: String? = null, itemId: String? = null) {
            ARouter.getInstance()
                .build("/home/share").withString("id", id)
                .withString("item_id", itemId)
                .navigation(context, SimpleNavigationCallback())
        }
    }

    override fun onClick(v: View) {
        // Until a template is stored, every click is ignored.
        shareTemplateEntity?.let {
            when (v.id) {
                R.id.create_share_template_copy_tkl -> {
                    // 复制淘口令
                    copyToClipboard(it.tkl)
                }
                R.id.create_share_copy -> {
                    // 复制文案
                    val createShareTextTitle = findViewById<EditText>(R.id.create_share_text_title)
                    // The title is joined straight onto the share text with no separator, and
                    // building the text also refreshes the displayed copy.
                    copyToClipboard("${createShareTextTitle.text}${buildShareTextContent(it)}")
                }
                R.id.create_share_template_copy_link -> {
                    // 复制链接
                    copyToClipboard(it.link)
                }
                // Scene 1 is the timeline; the wechat button uses the default scene 0.
                R.id.create_share_timeline -> {
                    // 分享到朋友圈
                    shareWeChat(1)
                }
                R.id.create_share_wechat -> {
                    // 分享到微信
                    shareWeChat()
                }
                R.id.create_share_save_to_album -> {
                    // 保存到相册
                    sharePosterHandler.saveToAlbum()
                }
                R.id.create_share_desc_copy -> {
                    // 复制描述
                    copyToClipboard(it.desc)
                }
            }
        }
    }

    /**
     * 分享海报
     * @param scene 0 分享到微信 1：分享到朋友圈
     */
    private fun shareWeChat(scene: Int = 0) {
        // An empty selection becomes null, which ends the chain without sharing.
        findViewById<ShareImageGridLayout>(R.id.create_share_grid_layout).getSelectedPicList()
            .let {
                if (it.isNotEmpty()) return@let it
                else return@let null
            }
            ?.let {
                // Unless exactly one picture is selected, this return leaves shareWeChat; a
                // picture with a null bitmap also sends nothing.
                if (it.size != 1) return
                it.first().bitmap?.let { bitmap->
                    wxSDK.sharePoster(bitmap,scene)
                }
            }
    }

    /**
     * 复制到剪贴板
     */
    private fun copyToClipboard(string: String?) {
        // A null string changes nothing and shows no toast, but an empty string is still copied.
        string?.let {
            val clip = ClipData.newPlainText("Label", string)
            // If the cast yields null, no clip is set, yet the toast below still shows.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager?
            clipboard?.primaryClip = clip
            ToastHelper.showShort("已复制到剪贴板")
        }
    }

    /**
     * 授权通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tbAuthEvent(event: TbAuthEvent) {
        // Reloads the template from the start after the notice.
        initData(null)
    }

}
