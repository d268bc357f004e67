/*
 * Shows one edit field filled from a ModifyInfoEntity passed in the fragment arguments. The title
 * bar shows the entity's title and a 保存 action on the right, and ModifyInfoTitleBarListener
 * receives this fragment to handle the bar's events.
 */
package com.zx.pzhixin.module.setting

import android.os.Bundle
import com.zx.pzhixin.R
import com.zx.pzhixin.common.fragment.TitleBarFragment
import kotlinx.android.synthetic.main.fragment_setting_modify_info.*
import unnamed.ModifyInfoTitleBarListener

/**
 * 修改单一信息
 */
class SettingModifyInfoFragment : TitleBarFragment() {

    companion object {
        private const val extraModifyEntity = "extra_modify_entity"
        const val extraModifyResult = "extra_modify_result"

        fun createArguments(modifyEntity: ModifyInfoEntity) = Bundle().apply {
            putParcelable(extraModifyEntity, modifyEntity)
        }
    }

    /**
     * Read once, on first access. It stays null when arguments are absent or hold no entity, and
     * then the title gets null and the field keeps its layout defaults.
     */
    private val modifyEntity by lazy {
        arguments?.getParcelable<ModifyInfoEntity>(extraModifyEntity)
    }

    override fun setupViews() {
        super.setupViews()
        setTitle(modifyEntity?.title)
        titleBarLayout.setRightTitle("保存")
        titleBarLayout.titleBarListener = ModifyInfoTitleBarListener(this)

        val editText = setting_modify_info_et
        modifyEntity?.let {
            editText.setText(it.content)
            editText.setHint(it.hint)
        }
    }

    override fun containerResId() = R.layout.fragment_setting_modify_info
}
