/*
 * Base type for polymorphic actions deserialized with Jackson. The value of a "type" property in
 * the JSON picks one of seven registered subclasses.
 */
package com.daldara.api

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.daldara.api.search.AddFilterAction
import com.daldara.api.search.ApplySortAction
import com.daldara.api.search.ReplaceChildSection
import com.daldara.api.search.ReplaceContentAction

@JsonSubTypes(
    JsonSubTypes.Type(name = "Follow", value = FollowAction::class),
    JsonSubTypes.Type(name = "Unfollow", value = UnfollowAction::class),
    JsonSubTypes.Type(name = "Navigate", value = NavigateAction::class),
    JsonSubTypes.Type(name = "ApplySort", value = ApplySortAction::class),
    JsonSubTypes.Type(name = "ReplaceContent", value = ReplaceContentAction::class),
    JsonSubTypes.Type(name = "AddFilter", value = AddFilterAction::class),
    JsonSubTypes.Type(name = "ReplaceChild", value = ReplaceChildSection::class),
)
/**
 * With NAME and PROPERTY, the type sits inside the same object, so {"type":"Follow", ...} becomes
 * a FollowAction and "ReplaceChild" maps to ReplaceChildSection.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
abstract class Action
