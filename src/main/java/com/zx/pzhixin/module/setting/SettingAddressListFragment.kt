/*
 * Shows the address list as a pull-to-refresh list loaded from "ud/addr", where each row can be
 * set as default, deleted or opened for editing. The base SmartRefreshFragment pulls the request
 * from createRequestParams and the adapter from createAdapter. Row taps go through
 * AddressItemChildClickListener, which holds this fragment. Default and delete both go through
 * postOpt to "ud/addr_opt" with an AddressListCallback. An AddressEditEvent on the event bus, or a
 * call to refreshAddressList, restarts loading through startToLoad.
 */
package com.zx.pzhixin.module.setting

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.RetrofitClient
import unnamed.RequestApi
import com.privibex.uikit.smartrefresh.SmartRefreshFragment
import unnamed.SmartRefreshRcvOptions
import unnamed.AddressListCallback
import unnamed.DensityUtil
import com.zx.pzhixin.event.AddressEditEvent
import com.zx.pzhixin.module.setting.adapter.AddressAdapter
import unnamed.AddressItem
import com.zx.pzhixin.module.setting.entity.AddressRespEntity
import org.greenrobot.eventbus.Subscribe

/**
 * 收货地址管理
 */
class SettingAddressListFragment : SmartRefreshFragment<AddressRespEntity, AddressItem>() {

    companion object {
        /**
         * Reloads the list after a change (AddressListCallback).
         */
        @JvmStatic
        fun refreshAddressList(fragment: SettingAddressListFragment) {
            fragment.startToLoad()
        }
    }

    /**
     * Built once on first use, so every createRequestParams call returns the same request object.
     */
    private val reqParams: RequestApi<AddressRespEntity> by lazy {
        RequestApi<AddressRespEntity>()
                .url("ud/addr")
                .responseClass(AddressRespEntity::class.java)
    }

    fun setDefault(id: String?) {
        // A null id throws NullPointerException before any request is sent; "def" is the act value
        // posted to ud/addr_opt.
        postOpt(id!!, "def")
    }

    private fun setGeneral(id: String?) {

    }

    fun delete(id: String?) {
        // Same path as setDefault, but with act "del"; a null id throws here too.
        postOpt(id!!, "del")
    }

    fun editAddress(id: String?) {
        // Opens the edit screen inside SettingActivity, passing false and this row's id as its
        // arguments.
        SettingActivity.startFragment(context, SettingAddressEditFragment::class.java,
                SettingAddressEditFragment.newArguments(false, id))
    }

    override fun createAdapter(): BaseQuickAdapter<AddressItem, BaseViewHolder>? {
        val addressAdapter = AddressAdapter()
        // The listener gets both the adapter and this fragment, so it can read the tapped row and
        // call back into setDefault, delete or editAddress.
        addressAdapter.setOnItemChildClickListener(AddressItemChildClickListener(addressAdapter, this))
        return addressAdapter
    }

    override fun createRequestParams(): RequestApi<AddressRespEntity> = reqParams

    private val itemDecorationHeight: Int = DensityUtil.dp2px(10F)

    override fun recyclerViewOptions(): SmartRefreshRcvOptions {
        return super.recyclerViewOptions().addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (outRect != null) {
                    // Only the top offset is set, so every item, the first included, gets a 10 dp
                    // gap above it and none below.
                    outRect.top = itemDecorationHeight
                }
            }
        })
    }

    /**
     * Returning true asks the base fragment to register with the event bus, which onAddressEdit
     * needs in order to receive events.
     */
    override fun applyEventBus(): Boolean = true

    @Subscribe
    fun onAddressEdit(event: AddressEditEvent) {
        // Events that do not ask for a refresh are ignored, so the list is not reloaded for them.
        if (event.needRefresh()) {
            startToLoad()
        }
    }

    private fun postOpt(id: String, act: String) {
        // A linked map keeps id ahead of act in insertion order.
        val paramsMap = linkedMapOf<String, String>()
        paramsMap["id"] = id
        paramsMap["act"] = act
        RetrofitClient.get("ud/addr_opt", paramsMap, AddressListCallback(this))
    }

}
