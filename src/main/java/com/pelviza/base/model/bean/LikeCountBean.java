/*
 * Holds one like count as an int.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class LikeCountBean implements Serializable {

    /**
     * like_count : 1
     */

    public int like_count;

}
