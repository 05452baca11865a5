// Stand-in for the host app runtime's WeChat sign-in callback screen; the sign-in service is not rebuilt.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;

public class AbsWXCallbackActivity extends Activity {
}
