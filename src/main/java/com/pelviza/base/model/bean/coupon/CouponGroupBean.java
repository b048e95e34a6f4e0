/*
 * Gson-mapped, Serializable data for one member of a coupon group. It holds nested holders for
 * that member's user profile, level and about text. GroupBean keeps a list of these under
 * group_users, and each SerializedName maps a snake_case JSON key onto its camelCase field.
 */
package com.pelviza.base.model.bean.coupon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponGroupBean implements Serializable{

    public String id;

    public GroupUser user;
    @SerializedName("group_id")
    public String groupId;

    public static class GroupUser implements Serializable{

        @SerializedName("user_avt")
        public String userAvt;
        @SerializedName("user_name_display")
        public String userNameDisplay;
        @SerializedName("user_alias")
        public String userAlias;
        @SerializedName("bg_level_img")
        public String bgLevelImg;
        public Level level;
        public Jopal jopal;
        @SerializedName("follow_status")
        public String followStatus;

        public static class Level implements Serializable{

            /**
             * Plain int, so it reads as 0 when the JSON has no value key.
             */
            public int value;
            public String name;
            public String avt;
        }

        public static class Jopal implements Serializable{

            @SerializedName("jopal_about")
            public String jopalAbout;
        }
    }


}
