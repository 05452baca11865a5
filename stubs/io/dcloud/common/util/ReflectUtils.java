// Stand-in for the host app runtime's helper that finds the running Application.
package io.dcloud.common.util;

import android.content.Context;

public class ReflectUtils {

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
