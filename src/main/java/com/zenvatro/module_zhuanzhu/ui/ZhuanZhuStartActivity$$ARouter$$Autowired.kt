/*
 * Fills the start activity's fields from its launch intent, using each field's current value as
 * the fallback so a missing extra leaves it unchanged.
 */
package com.zenvatro.module_zhuanzhu.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZhuanZhuStartActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        var substitute = `object` as ZhuanZhuStartActivity
        // The keys "duration", "model" and "timemodel" match the extras put by the settings
        // fragment's start button.
        substitute.duration = substitute.getIntent().getIntExtra("duration", substitute.duration)
        substitute.absorbedModel = substitute.getIntent().getIntExtra("model", substitute.absorbedModel)
        substitute.timeModel = substitute.getIntent().getIntExtra("timemodel", substitute.timeModel)
    }
}
