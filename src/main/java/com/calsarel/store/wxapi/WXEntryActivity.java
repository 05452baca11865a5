package com.calsarel.store.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * please not modify this file
 * */
public class WXEntryActivity extends AbsWXCallbackActivity{
}
