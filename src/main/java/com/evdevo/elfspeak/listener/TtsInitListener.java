/*
 * Reports how speech engine startup went: TextToSpeech calls onInit when binding finishes, a
 * failure shows a long toast through the application context, and success is only logged.
 */
package com.evdevo.elfspeak.listener;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import io.dcloud.common.util.ReflectUtils;

public class TtsInitListener implements TextToSpeech.OnInitListener {

    public static Boolean initialized = false;
    public String logTag = "consoles";

    public TtsInitListener() {
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            Log.i(logTag, "");
        } else {
            Toast.makeText(ReflectUtils.getApplicationContext(), "", Toast.LENGTH_LONG).show();
        }


    }
}
