package com.daldara.api.subject.publish

interface ImageUploader {
    /**
     * 上传图片
     * @param userAlias 当前用户id
     * @param media 要上传的图片介质
     */
    suspend operator fun invoke(userAlias: String, media: PublishMediaSpec): String
}
