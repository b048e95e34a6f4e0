/*
 * Holds a subject's display fields, filled by toSubjectCard, next to the full resource it came
 * from; only the like flag and like count can change after construction.
 */
package com.daldara.app.search.support

import com.daldara.api.subject.AssetResource
import com.daldara.api.subject.SubjectListResource
import com.daldara.api.subject.VideoAssetResource

class SubjectCard(
    val alias: String,
    val title: String,
    var isUserLiked: Boolean,
    var likeCount : Int,
    val cover : AssetResource?,
    val userAvt : String,
    val userName : String,
    val shopName : String?,
    val distance : String?,
    val video : VideoAssetResource?,

    val subject : SubjectListResource
) : SearchItem(), SearchItem.PagedItem {
    /**
     * Prints only title and alias and leaves out the nested resources.
     */
    override fun toString(): String {
        return "SubjectCard(title='$title', alias='$alias')"
    }
}
