package com.module.publish.core

import com.comm.ui.bean.publish.MediaBean
import com.daldara.api.subject.publish.MediaType
import com.daldara.api.subject.publish.PublishMediaSpec
import com.daldara.api.subject.publish.PublishTagSpec

/**
 * Any type starting with "video" maps to VIDEO, and everything else to IMAGE. networkUrl (sent as
 * url) falls back to the video cover URL, and null tag fields become empty strings.
 */
fun MediaBean.toPublishMediaSpec(uploadType: PublishMediaSpec.UploadType = PublishMediaSpec.UploadType.Subject) = PublishMediaSpec(
    type = if (type.startsWith("video")) MediaType.VIDEO else MediaType.IMAGE,
    localPath = localPath,
    url = networkUrl ?: videoCoverNetworkUrl,
    alias = alias,
    tags = imageLabelList.map { tagBean ->
        PublishTagSpec(
            tagBean.amapId.orEmpty(), tagBean.amount.orEmpty(), tagBean.brandName.orEmpty(), tagBean.cityName.orEmpty(),
            tagBean.content.orEmpty(), tagBean.currencyName.orEmpty(), tagBean.id.orEmpty(), tagBean.labelId.orEmpty(),
            tagBean.locationName.orEmpty(), tagBean.productName.orEmpty(), tagBean.x.orEmpty(), tagBean.y.orEmpty()
        )
    }.toMutableList(),
    uploadType = uploadType
)
