/*
 * Subclasses JPush's common service unchanged, giving the app its own service class.
 */
package com.comm.ui.sdk.jiguang;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService
{
}
