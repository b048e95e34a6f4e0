package com.comm.ui.bean.luckylion;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * List header row for a multi-type adapter. It holds a title and a location flag, and always
 * reports item type 204.
 */
public class HotTitleBean implements Serializable, MultiItemEntity {
    public String title;
    public boolean isOpenLocation;

    @Override
    public int getItemType() {
        // A fixed view type of 204 lets an adapter pick this row's layout apart from
        // PreviewProductBean's 203.
        return 204;
    }
}
