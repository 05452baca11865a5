// Stand-in for the host app runtime's WeChat pay callback screen; the payment service is not rebuilt.
package io.dcloud.feature.payment.weixin;

import android.app.Activity;

public class AbsWXPayCallbackActivity extends Activity {
}
