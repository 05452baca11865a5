// Stand-in for the host app runtime's page instance: it hands the module the context it was made with.
package com.taobao.weex;

import android.content.Context;

public class WXSDKInstance {
    private final Context uiContext;

    public WXSDKInstance(Context uiContext) {
        this.uiContext = uiContext;
    }

    public Context getUIContext() {
        return uiContext;
    }
}
