/*
 * Checks that both entry activities are declared under the com.calsarel.store package, resolve
 * when started by explicit component, are exported, and get through Robolectric's create-to-resume
 * setup without throwing.
 */
package com.calsarel.store.wxapi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryActivitiesTest {

    @Test
    public void weChatStartsBothEntryActivitiesByComponent() {
        for (Class<? extends Activity> entry : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            Intent intent = new Intent().setClassName("com.calsarel.store", entry.getName());
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            assertNotNull(entry.getName(), info);
            // The activity must be exported because the caller is another app; an activity that
            // resolves but is not exported would refuse that start.
            assertTrue(info.activityInfo.exported);
            assertNotNull(Robolectric.buildActivity(entry, intent).setup().get());
        }
    }
}
