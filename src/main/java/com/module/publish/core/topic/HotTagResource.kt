/*
 * Converts a hot-tag resource from the publish service into a UI TagBean by copying its five
 * display fields.
 */
package com.module.publish.core.topic

import com.comm.ui.bean.article.TagBean
import com.daldara.api.subject.publish.PublishInfoService

fun PublishInfoService.HotTagResource.toTagBean(): TagBean {
    return TagBean().also {
        it.alias = alias
        it.content = content
        it.cover = cover
        it.icon = icon
        it.description = description
    }
}
