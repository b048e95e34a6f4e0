package com.comm.ui.data.event;

/**
 * Description: 更新草稿箱列表数量
 */
public class UpdateDraftMessage {
}
