package com.module.message.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills the @Autowired fields of ChatActivity from its intent extras; ARouter.inject finds this
 * class by its name. A missing extra leaves the field's default.
 */
public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ChatActivity substitute = (ChatActivity) target;
    Bundle extras = substitute.getIntent().getExtras();
    if (extras == null) {
      return;
    }
    substitute.senderId = extras.getString("sender_id", substitute.senderId);
    substitute.canReply = extras.getInt("can_reply", substitute.canReply);
    substitute.chatTitle = extras.getString("title", substitute.chatTitle);
    substitute.chatType = extras.getString("type", substitute.chatType);
  }
}
