package com.calsarel.store.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * please not modify this file
 * */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity{
}
