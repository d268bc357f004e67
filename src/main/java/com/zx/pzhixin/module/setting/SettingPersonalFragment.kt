/*
 * Shows the signed-in user's profile fields and lets the user change them, with each field edited
 * in its own way. Nickname, intro and WeChat open a separate edit screen, started for a result.
 * Birthday opens a date picker, sex opens an action sheet, and the avatar goes through an action
 * sheet and pickCropDelegate. Results from the edit screen and the cropped avatar reach
 * modifyInfo, which shows loadingDialog and posts the field type and new value to "user/setting".
 * setupUserInfo fills the summaries from UserInfoManager's cached user and can be called again to
 * refresh them.
 */
package com.zx.pzhixin.module.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import unnamed.LoadingDialog
import com.zx.pzhixin.R
import com.zx.pzhixin.common.fragment.TitleBarFragment
import com.zx.pzhixin.module.qrcode.PickCropDelegate
import com.zx.pzhixin.user.UserInfo
import unnamed.ActionSheetHelper
import unnamed.ApiCallback
import unnamed.AvatarSelectListener
import unnamed.DatePickCallback
import unnamed.DialogHelper
import unnamed.PersonalSettingDialogListener
import unnamed.RetrofitClient
import unnamed.SettingIconListener
import unnamed.UserInfoManager
import unnamed.decodeBitmap
import unnamed.nullToEmpty
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SettingPersonalFragment : TitleBarFragment(), View.OnClickListener {

    // Each type is also used as the request code of the screen that edits it.
    companion object{

        const val TYPE_NICK_NAME = 1
        const val TYPE_AVATAR    = 2
        const val TYPE_INTRO     = 3
        const val TYPE_WECHAT    = 4
        const val TYPE_SEX       = 5
        const val TYPE_BIRTHDAY  = 6
    }

    /**
     * Built on first access, and activity!! throws if the fragment is not attached by then. The
     * callback decodes the cropped file. If decoding yields null, nothing is sent; otherwise the
     * avatar goes to the server as a Base64 JPEG string under TYPE_AVATAR.
     */
    val pickCropDelegate:PickCropDelegate by  lazy {

        PickCropDelegate(activity!!,this){ filePath ->

            val bitmap = filePath.decodeBitmap()

            bitmap?.let {
                modifyInfo(TYPE_AVATAR, bitmapToBase64(it).nullToEmpty())
            }
        }
    }

    /**
     * Does nothing when no user is cached.
     */
    fun setupUserInfo() {

        val userInfo = UserInfoManager.getInstance().getUserInfo()

        userInfo?.let {

            requireView().findViewById<SettingItemLayout>(R.id.setting_personal_avatar).loadIcon(userInfo.avatar)

            requireView().findViewById<SettingItemLayout>(R.id.setting_personal_nickName).setSummary(userInfo.nickName)

            // An empty or null birthday leaves that item's current summary untouched instead of
            // blanking it.
            userInfo.birthday?.takeIf { it.isNotEmpty() }?.let {
                requireView().findViewById<SettingItemLayout>(R.id.setting_personal_birthDay).setSummary(it)
            }

            // The sex code is looked up in sexMap, so a code with no entry passes null as the
            // summary.
            requireView().findViewById<SettingItemLayout>(R.id.setting_personal_sex).setSummary(UserInfo.sexMap[userInfo.sex])

            requireView().findViewById<SettingItemLayout>(R.id.setting_personal_wechat).setSummary(userInfo.wechat)

            requireView().findViewById<SettingItemLayout>(R.id.setting_personal_register_time).setSummary(userInfo.registerTime)

            requireView().findViewById<SettingItemLayout>(R.id.setting_personal_intro).setSummary(userInfo.intro)
        }
    }

    private fun showDatePickView() {

        val birthDate = UserInfoManager.getInstance().getUserInfo()?.birthday

        // Stored birthdays are read as "yyyy-MM-dd" in UTC+8, so "1990-05-20" becomes midnight of
        // that day at UTC+8. The same format object is handed to DatePickCallback along with the
        // picker.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT+08:00")
        }

        // Without a stored birthday, the picker starts at the current moment.
        val cal = Calendar.getInstance().apply {
            birthDate?.takeIf { it.isNotEmpty() }?.let {
                time = format.parse(it)
            }
        }

        // Calendar months are zero-based, so set(1960,1,1) means 1 February 1960, keeping the
        // current time of day.
        val start = Calendar.getInstance(TimeZone.getDefault()).apply{
            set(1960,1,1)
        }

        // The range ends at the current moment.
        val end = Calendar.getInstance(TimeZone.getDefault())


        DialogHelper.showDatePicker(context!!,start,end,cal,DatePickCallback(this,format))
    }

    private fun showSelectAvatarDialog() {

        ActionSheetHelper.createActionSheet(context!!,"更换头像", arrayOf("拍照","相册"),AvatarSelectListener(this)).show()
    }

    private fun showSexSelectDialog() {

        // Options appear in the iteration order of sexMap's values.
        ActionSheetHelper.createActionSheet(context!!,"性别", UserInfo.sexMap.values.toTypedArray(),PersonalSettingDialogListener(this)).show()
    }

    override fun setupViews() {
        super.setupViews()
        setTitle("个人资料")

        setupUserInfo()

        requireView().findViewById<SettingItemLayout>(R.id.setting_personal_avatar)
                .run {

                    setOnClickListener(this@SettingPersonalFragment)
                    setIconListener(SettingIconListener)
                }


        requireView().findViewById<SettingItemLayout>(R.id.setting_personal_nickName)
                .setOnClickListener(this)

        requireView().findViewById<SettingItemLayout>(R.id.setting_personal_sex)
                .setOnClickListener(this)

        requireView().findViewById<SettingItemLayout>(R.id.setting_personal_wechat)
                .setOnClickListener(this)

        requireView().findViewById<SettingItemLayout>(R.id.setting_personal_birthDay)
                .setOnClickListener(this)

        requireView().findViewById<SettingItemLayout>(R.id.setting_personal_intro)
                .setOnClickListener(this)
    }

    override fun containerResId(): Int  = 	R.layout.activity_setting_personal

    /**
     * Crop and pick results share this method, so the delegate looks first and its results stop
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if(pickCropDelegate.handleActivityResult(requestCode,resultCode,data)){
            return
        }

        // The request code is the field type, because startToModifyInfo passes TYPE_* as the code.
        // A nickname edit returning RESULT_OK with "Tom" calls modifyInfo(1, "Tom"). A cancelled
        // edit sends nothing.
        if(Activity.RESULT_OK == resultCode){
            modifyInfo(requestCode,data?.getStringExtra("extra_modify_result").nullToEmpty())
        }
    }

    override fun onClick(v: View) {

        // May be null, so each edit screen is then opened with a null current value.
        val userInfo = UserInfoManager.getInstance().getUserInfo()

        when(v.id){

            R.id.setting_personal_nickName  -> {
                startToModifyInfo(ModifyInfoEntity("昵称","请输入昵称", userInfo?.nickName),TYPE_NICK_NAME)
            }

            R.id.setting_personal_birthDay -> {

                showDatePickView()
            }

            R.id.setting_personal_sex -> {

                showSexSelectDialog()
            }

            R.id.setting_personal_intro -> {
                startToModifyInfo(ModifyInfoEntity("个人简介","有趣的个人简介可以获得更多关注哦~", userInfo?.intro),TYPE_INTRO)
            }

            R.id.setting_personal_wechat -> {

                startToModifyInfo(ModifyInfoEntity("微信号","请输入微信号", userInfo?.wechat),TYPE_WECHAT)
            }

            R.id.setting_personal_avatar -> showSelectAvatarDialog()

        }
    }

    /**
     * Opens SettingActivity, which is told by class name to host SettingModifyInfoFragment with
     * arguments built from entity.
     */
    private fun startToModifyInfo(entity: ModifyInfoEntity, requestCode:Int) {

        startActivityForResult(Intent(activity, SettingActivity::class.java).apply {
            putExtra("fragment_name", SettingModifyInfoFragment::class.java.name)
            putExtra("fragment_bundle", SettingModifyInfoFragment.createArguments(entity))
        },requestCode)
    }

    private fun bitmapToBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // Compressed at JPEG quality 75 into memory before encoding.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos)

        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
        return Base64.encodeToString(baos.toByteArray(), 0)
    }

    /**
     * Created on first use and needs the fragment attached, since it uses context!!.
     */
    val loadingDialog: LoadingDialog by lazy{
        LoadingDialog(context!!)
    }

    /**
     * The dialog is shown before the request is made, and a null result is sent as an empty "val".
     * linkedMapOf keeps "type" ahead of "val" in the parameters.
     */
    fun modifyInfo(type: Int, result: String? = null) {

        loadingDialog.showDialog(childFragmentManager)

        RetrofitClient.get("user/setting",linkedMapOf(
                "type" to type.toString(),
                "val"  to (result ?: "")
        ), ApiCallback(this, type))
    }

    private fun setItemLayoutSummary(layout: SettingItemLayout, text :String?) = layout.setSummary(text)
}
