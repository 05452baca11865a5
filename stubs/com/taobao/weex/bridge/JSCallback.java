// Stand-in for the host app runtime's callback into a page's JavaScript.
package com.taobao.weex.bridge;

public interface JSCallback {
    /**
     * Weex also declares invokeAndKeepAlive here; this stub does not.
     */
    void invoke(Object data);
}
