package com.comm.core.event

/**
 * @desc 主站 底部栏显隐控制
 */
enum class MainBottomNavigationCommand {
    /**
     * Only two commands exist: reveal or hide the main bottom bar.
     */
    REVEAL,
    HIDE;
}
