/*
 * When inject is called, it copies the launching intent's "id" and "item_id" string extras into
 * GoodsDetailActivity's id and itemId; either one ends up null if its extra is missing.
 */
package com.zx.pzhixin.module.goods

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null
  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GoodsDetailActivity
    substitute.id = substitute.getIntent().getStringExtra("id")
    substitute.itemId = substitute.getIntent().getStringExtra("item_id")
  }
}
