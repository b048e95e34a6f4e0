/*
 * Creates ImageUploader instances; creating one may suspend.
 */
package com.daldara.api.subject.publish

interface ImageUploaderFactory {
    suspend fun make(): ImageUploader
}
