/*
 * Captures List<SearchTipBean> as a runtime type so Gson can parse search history.
 */
package com.daldara.app.legacysearch

import com.comm.ui.bean.search.SearchTipBean
import com.google.gson.reflect.TypeToken

class SearchTipListType : TypeToken<List<SearchTipBean>>()
