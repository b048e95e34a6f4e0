package com.module.publish.core

import com.comm.ui.bean.oss.OSSCallbackBean
import com.google.gson.reflect.TypeToken

/**
 * OSSCallbackBean 的 Gson 类型令牌
 */
internal class CallbackBeanTypeToken : TypeToken<OSSCallbackBean>()
