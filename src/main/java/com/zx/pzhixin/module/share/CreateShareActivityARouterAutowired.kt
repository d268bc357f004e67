/*
 * Copies the launching intent's "id" and "item_id" string extras into CreateShareActivity's id and
 * itemId when inject is called. An absent extra leaves that field null, and an object that is not
 * that activity makes the cast throw.
 */
package com.zx.pzhixin.module.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateShareActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as CreateShareActivity

        target.id = target.intent.getStringExtra("id")

        target.itemId = target.intent.getStringExtra("item_id")
    }
}
