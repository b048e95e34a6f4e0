/*
 * Wraps a topic section as a search entry without follow state.
 */
package com.daldara.app.search.support

import com.daldara.api.search.TopicSection

class TopicSectionItem(
        val value: TopicSection
) : SearchItem()
