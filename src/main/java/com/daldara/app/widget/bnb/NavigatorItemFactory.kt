/*
 * Builds a bar item view, called as an extension on NavigatorItem.
 */
package com.daldara.app.widget.bnb

interface NavigatorItemFactory {

    fun NavigatorItem.createItemView(bar: BottomNavigatorBar): NavigatorItemView

}
