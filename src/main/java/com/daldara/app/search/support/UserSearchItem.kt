/*
 * Wraps a user search result as a Followable entry whose follow state can change in place.
 */
package com.daldara.app.search.support

import com.daldara.api.search.UserSearchResult
import com.daldara.api.user.FollowService

class UserSearchItem(
        var followState: FollowService.State,
        val value: UserSearchResult
) : SearchItem(), SearchItem.Followable
