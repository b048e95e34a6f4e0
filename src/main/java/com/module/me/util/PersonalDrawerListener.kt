/*
 * Adapts DrawerListener so subclasses handle only open and closed as one boolean; slide and state
 * callbacks do nothing.
 */
package com.module.me.util

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * 个人中心侧边栏的DrawerLayout的监听器
 */
abstract class PersonalDrawerListener : DrawerLayout.DrawerListener {

    override fun onDrawerClosed(drawerView: View) {
        onOpenStateChanged(false)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerOpened(drawerView: View) {
        onOpenStateChanged(true)
    }

    /**
     * Receives true once the drawer is fully opened and false once it is fully closed.
     */
    abstract fun onOpenStateChanged(isOpen: Boolean)

}
