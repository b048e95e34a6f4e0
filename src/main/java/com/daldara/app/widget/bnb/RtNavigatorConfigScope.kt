/*
 * Holds the optional click callbacks that the configuration block fills in, along with the pages
 * they report.
 */
package com.daldara.app.widget.bnb

class RtNavigatorConfigScope {
    var onPageSwitched: ((Page) -> Unit)? = null

    var onCurrentPageTapped: ((Page) -> Unit)? = null

    var onAddClick: (() -> Unit)? = null

    enum class Page(val pageName: String) {
        INDEX("INDEX"),
        MAP("MAP"),
        ADD("ADD"),
        MESSAGE("MESSAGE"),
        ME("ME")
    }
}
