/*
 * Fills SpecialSubjectActivity.sId from the launching intent's "sid" extra when inject is called
 * with the activity. It also fetches the router's serialization service, which this string-only
 * injection never uses.
 */
package com.zx.pzhixin.module.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpecialSubjectActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialSubjectActivity substitute = (SpecialSubjectActivity)target;
    substitute.sId = substitute.getIntent().getStringExtra("sid");
  }
}
