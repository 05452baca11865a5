/*
 * Drives one speaker through a whole session on Robolectric as a printed demo, and asserts
 * nothing. It builds a page instance on a throwaway activity, makes Chinese available, and
 * completes engine start-up by hand. Each call takes its inputs from system properties, with
 * fallbacks. At the end it prints what the shadow engine recorded, so a run shows both the
 * callbacks and the engine's own view.
 */
package com.evdevo.elfspeak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The start: does the host runtime's and the device's part, then calls the module's JS methods in a page's order.
 * Run with: mvn test -Dtest=SpeakExample [-Dwords=... -Dspeed=1.0 -Dpitch=1.0 -Dqmode=1 -DsavePath=...]
 */
@RunWith(RobolectricTestRunner.class)
public class SpeakExample {

    @Test
    public void run() {
        TTSSpeaker speaker = new TTSSpeaker();
        speaker.mWXSDKInstance = new WXSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
        // Chinese must be available before speak, because without a Chinese voice the speaker
        // speaks nothing and shows a toast.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);

        speaker.init(data -> System.out.println("init: " + data));
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow engine never calls the init listener itself, so success is fired here.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        speaker.getLanguagesList(data -> System.out.println("getLanguagesList: " + data));
        speaker.setVoiceSpeed(Float.valueOf(System.getProperty("speed", "1.0")),
                data -> System.out.println("setVoiceSpeed: " + data));
        speaker.setVoicePicth(Float.valueOf(System.getProperty("pitch", "1.0")),
                data -> System.out.println("setVoicePicth: " + data));
        String words = System.getProperty("words", "你好，世界");
        speaker.speak(words, Integer.valueOf(System.getProperty("qmode", "1")));
        JSONObject options = new JSONObject();
        options.put("words", words);
        options.put("savePath", System.getProperty("savePath", ""));
        speaker.saveAudioFile(options, data -> System.out.println("saveAudioFile: " + data));
        speaker.stop();
        speaker.beforeDestory();

        System.out.println("spoken: " + engine.getSpokenTextList() + " (queue mode " + engine.getQueueMode() + ")");
        // This is null if no file was synthesized, for instance with empty words, so the printed
        // length falls back to 0.
        File file = engine.getLastSynthesizeToFile();
        System.out.println("file: " + file + " (" + (file == null ? 0 : file.length()) + " bytes)");
    }
}
