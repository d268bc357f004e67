/*
 * Creates a new delivery address or edits an existing one. The arguments decide which mode
 * applies, and in edit mode initData fetches the address from ud/addr_info. The area picker works
 * with the province, city, county and street codes and positions held as public fields, and these
 * fields are shared with the listener objects that receive this fragment. Saving validates the
 * four text inputs, shows loading and sends every field to the same endpoint. AddressEditCallback
 * handles the response.
 */
package com.zx.pzhixin.module.setting

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.suke.widget.SwitchButton
import com.zx.pzhixin.R
import com.zx.pzhixin.common.fragment.TitleBarFragment
import unnamed.DialogDismissListener2 as AddressDialogCloseListener
import unnamed.AddressDismissListener
import unnamed.AddressEditCallback
import unnamed.AddressEditLoadListener
import unnamed.AddressPickerDialog
import unnamed.AddressSelectListener
import unnamed.AreaClickListener
import unnamed.DefaultToggleListener
import com.blankj.utilcode.util.EncodeUtils
import unnamed.RetrofitClient
import unnamed.TitleBarListener
import com.blankj.utilcode.util.ToastUtils

/**
 * 描述：新地址
 */
class SettingAddressEditFragment : TitleBarFragment() {

    override fun containerResId(): Int = R.layout.fragment_edit

    companion object {
        /**
         * Boolean extra, read as isNewAddress; true means a new address.
         */
        const val EXTRA_EDIT = "extra_edit"

        const val EXTRA_ID = "extra_id"

        fun newArguments(): Bundle {
            val args = Bundle()
            newArguments(true, null)
            return args
        }

        fun newArguments(isNew: Boolean, id: String?): Bundle {
            val args = Bundle()
            args.putBoolean(EXTRA_EDIT, isNew)
            if (id != null) args.putString(EXTRA_ID, id)

            return args
        }
    }

    //是否是设为默认地址
    var isDefault = 0

    //街道代码
    var streetCode: String? = null

    // 初始化 - 新地址
    private var isNewAddress = true

    // 地址 ID
    private var id: String = ""

    /**
     * A value of -1 means no area has been picked yet. showAreaSelect presets the picker only when
     * provincePosition is not -1.
     */
    var provincePosition = -1
    var cityPosition = -1
    var countyPosition = -1
    var streetPosition = -1

    var provinceCode = ""
    var cityCode = ""
    var countyCode = ""

    //地址选择结果
    var result = ""

    //收件人姓名
    private var realname = ""
    //收件人手机号
    private var tel = ""
    //收件人详细地址
    private var address = ""

    override fun setupViews() {
        super.setupViews()

        if (arguments != null) {
            // A missing extra counts as a new address, and a missing id stays empty.
            isNewAddress = arguments!!.getBoolean(EXTRA_EDIT, true)
            id = arguments!!.getString(EXTRA_ID, "")
        }

        setTitle(if (isNewAddress) "新的地址" else "修改地址")

        titleBarLayout!!.setRightTitle("保存")
        titleBarLayout!!.titleBarListener = TitleBarListener(this)

        requireView().findViewById<TextView>(R.id.address_edit_area).setOnClickListener(AreaClickListener(this))

        val switchButton = requireView().findViewById<SwitchButton>(R.id.address_def_toggle)
        switchButton.setOnCheckedChangeListener(DefaultToggleListener(this))
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // Only an existing address is fetched; a new one starts with empty inputs and empty codes.
        if (!isNewAddress) {
            loadAddressInfo()
        }
    }

    /**
     * 读取地址信息
     */
    private fun loadAddressInfo() {
        RetrofitClient.get("ud/addr_info", linkedMapOf("id" to id), AddressEditLoadListener(this))
    }

    fun save() {
        // A new address is sent with id "0" and an edited one with its loaded id; act stays "save"
        // in both cases.
        submitAddress(id = if (isNewAddress) "0" else id)
    }

    /**
     * Returns true when input is missing, stopping at the first empty field in the order name,
     * phone, area, detail address. For example, an empty phone returns true before area or address
     * are read, so address keeps its earlier value.
     */
    private fun validateInput(): Boolean {
        realname = requireView().findViewById<EditText>(R.id.address_edit_name).text.toString().trim()
        if (realname.isEmpty()) return true

        tel = requireView().findViewById<EditText>(R.id.address_edit_phone).text.toString().trim()
        if (tel.isEmpty()) return true

        val area = requireView().findViewById<TextView>(R.id.address_edit_area).text.toString()
            .takeUnless { TextUtils.isEmpty(it) }?.trim() ?: ""
        if (area.isEmpty()) return true

        address = requireView().findViewById<EditText>(R.id.address_edit_content).text.toString().trim()

        // Reaching this line means name, phone and area are filled, so the result depends on the
        // detail address alone.
        return address.isEmpty()
    }

    fun showAreaSelect() {
        val addressPickerDialog = AddressPickerDialog(context)
        if (provincePosition != -1) {
            addressPickerDialog.setLabels(
                    provinceCode, provincePosition, cityCode, cityPosition, countyCode, countyPosition,
                    streetCode, streetPosition)
        }
        addressPickerDialog.setOnAddressSelectedListener(AddressSelectListener(this, addressPickerDialog))
        addressPickerDialog.setOnDismissListener(AddressDismissListener(this))
        addressPickerDialog.content.setOnDialogCloseListener(AddressDialogCloseListener(addressPickerDialog))
        addressPickerDialog.show()
    }

    private fun submitAddress(act: String = "save", id: String = "0") {
        // A true result means a field is empty, so the request is skipped and only a toast is
        // shown.
        if (validateInput()) {
            ToastUtils.showShort("请填写信息")
            return
        }

        showLoading()

        // Name and detail address are URL-encoded, while phone and codes are sent as stored. A
        // null streetCode becomes an empty string, and isDefault is sent as text, for example 0 as
        // "0".
        RetrofitClient.get(
                "ud/addr_info",
                mapOf(
                        "act" to act,
                        "id" to id,
                        "realname" to EncodeUtils.urlEncode(realname),
                        "tel" to tel,
                        "prov_id" to provinceCode,
                        "city_id" to cityCode,
                        "area_id" to countyCode,
                        "street_id" to (streetCode ?: ""),
                        "address" to EncodeUtils.urlEncode(address),
                        "is_def" to isDefault.toString()),
                AddressEditCallback(this))
    }
}
