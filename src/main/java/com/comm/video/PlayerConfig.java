package com.comm.video;

/**
 * description : 播放参数设置
 */

public class PlayerConfig {

    //默认每次加载10条
    public static final int DEFAULT_LOAD_COUNT = 10;

}
