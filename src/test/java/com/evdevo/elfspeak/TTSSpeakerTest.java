/*
 * Checks TTSSpeaker against Robolectric's shadow speech engine and the elfspeak_setting
 * preferences. setUp seeds a saved pitch of 1.5 and speed of 0.75, then inits a speaker and fires
 * engine success by hand. It then sets speed and pitch to 1.0 and clears results, so each test
 * body's first callback is results.get(0). Every callback carries a code, 0 on success, and a data
 * string.
 */
package com.evdevo.elfspeak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evdevo.elfspeak.util.AppUtils;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TTSSpeakerTest {

    private final List<JSONObject> results = new ArrayList<>();
    /**
     * Results are kept in call order, and the cast assumes the speaker always calls back with a
     * fastjson JSONObject.
     */
    private final JSCallback callback = data -> results.add((JSONObject) data);
    private TTSSpeaker speaker;
    private ShadowTextToSpeech engine;

    @Before
    public void setUp() {
        // commit writes synchronously, so init reads 1.5 and 0.75 straight away.
        prefs().edit().putFloat("setting_speak_pitch", 1.5f).putFloat("setting_speak_speed", 0.75f).commit();
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        speaker = new TTSSpeaker();
        speaker.mWXSDKInstance = new WXSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
        speaker.init(callback);
        engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // These 1.0 values are what a later speak saves, unless a test changes them.
        speaker.setVoiceSpeed(1.0f, callback);
        speaker.setVoicePicth(1.0f, callback);
        results.clear();
    }

    /**
     * Returns the data string of the newest result, parsed as a JSON object; init's report holds
     * voice_pitch and voice_speed there.
     */
    private JSONObject data() {
        return JSON.parseObject(results.get(results.size() - 1).getString("data"));
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("elfspeak_setting", Context.MODE_PRIVATE);
    }

    private float saved(String key) {
        return prefs().getFloat(key, 0f);
    }

    @Test
    public void initReportsSavedPitchAndSpeed() {
        // The second init shuts the first engine down and still reports 1.5 and 0.75, since the
        // setters in setUp saved nothing without a speak.
        speaker.init(callback);
        assertTrue(engine.isShutdown());
        assertEquals(0, (int) results.get(0).getInteger("code"));
        assertEquals(1.5f, data().getFloatValue("voice_pitch"), 0f);
        assertEquals(0.75f, data().getFloatValue("voice_speed"), 0f);
    }

    @Test
    public void speakSpeaksTheWordsAndFlushesTheQueue() {
        speaker.speak("你好", 1);
        assertEquals("你好", engine.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, engine.getQueueMode());
    }

    @Test
    public void queueModeTwoAddsToTheQueue() {
        speaker.speak("你好", 2);
        assertEquals(TextToSpeech.QUEUE_ADD, engine.getQueueMode());
    }

    @Test
    public void stopStopsTheEngine() {
        speaker.speak("你好", 1);
        speaker.stop();
        assertTrue(engine.isStopped());
    }

    @Test
    public void setVoicePitchIsUsedAndSavedOnSpeak() {
        // The new pitch is accepted with code 0, but the preference changes only once speak runs.
        speaker.setVoicePicth(2.0f, callback);
        assertEquals(0, (int) results.get(0).getInteger("code"));
        speaker.speak("你好", 1);
        assertEquals(2.0f, saved("setting_speak_pitch"), 0f);
    }

    @Test
    public void setVoiceSpeedIsUsedAndSavedOnSpeak() {
        speaker.setVoiceSpeed(2.5f, callback);
        assertEquals(0, (int) results.get(0).getInteger("code"));
        speaker.speak("你好", 1);
        assertEquals(2.5f, saved("setting_speak_speed"), 0f);
    }

    @Test
    public void outOfRangeSpeedAndPitchAreRefusedAndNotUsed() {
        speaker.setVoiceSpeed(3.5f, callback);
        speaker.setVoiceSpeed(0.05f, callback);
        speaker.setVoicePicth(3.5f, callback);
        speaker.setVoicePicth(0.05f, callback);
        // The codes in call order are: speed too high -100, speed too low -101, pitch too high
        // -103, pitch too low -104. Speed 2.5 and pitch 2.0 pass elsewhere, so the upper limits
        // lie between those values and 3.5.
        int[] codes = {-100, -101, -103, -104};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], (int) results.get(i).getInteger("code"));
        }
        // speak still saves setUp's 1.0 values, which shows the refused values were never taken.
        speaker.speak("你好", 1);
        assertEquals(1.0f, saved("setting_speak_speed"), 0f);
        assertEquals(1.0f, saved("setting_speak_pitch"), 0f);
    }

    @Test
    public void withoutAChineseVoiceNothingIsSpoken() {
        // reset drops the Chinese availability added in setUp, so speak must show one toast and
        // speak nothing.
        ShadowTextToSpeech.reset();
        speaker.speak("你好", 1);
        assertNull(engine.getLastSpokenText());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void getLanguagesListNamesEachLanguageOnce() throws Exception {
        speaker.getLanguagesList(callback);
        // Here data is a JSON array of language names rather than an object, so org.json parses
        // it.
        JSONArray languages = new JSONArray(results.get(0).getString("data"));
        List<Object> seen = new ArrayList<>();
        for (int i = 0; i < languages.length(); i++) {
            assertFalse(seen.contains(languages.get(i)));
            seen.add(languages.get(i));
        }
        // The expected display name comes from the JVM's default locale, so the string depends on
        // that locale.
        assertTrue(seen.contains(Locale.CHINESE.getDisplayLanguage()));
    }

    @Test
    public void beforeDestoryShutsDownAndKeepsPitchAndSpeed() {
        speaker.setVoiceSpeed(1.25f, callback);
        speaker.setVoicePicth(0.5f, callback);
        speaker.beforeDestory();
        assertTrue(engine.isShutdown());
        // Reporting 0.5 and 1.25 shows that beforeDestory saves the current values even though
        // speak never ran.
        speaker.init(callback);
        assertEquals(0.5f, data().getFloatValue("voice_pitch"), 0f);
        assertEquals(1.25f, data().getFloatValue("voice_speed"), 0f);
    }

    @Test
    public void engineInitFailureShowsAToast() {
        assertEquals(0, ShadowToast.shownToastCount());
        // Only ERROR shows a toast; the SUCCESS fired in setUp showed none.
        engine.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void saveAudioFileSynthesizesTheWordsToAFile() throws Exception {
        JSONObject options = new JSONObject();
        options.put("words", "你好，世界");
        options.put("savePath", "");
        speaker.saveAudioFile(options, callback);
        String path = results.get(0).getString("data");
        assertEquals(0, (int) results.get(0).getInteger("code"));
        // An empty savePath yields a .wav file under the app cache directory. The shadow writes
        // the words as text, so the file reads back as them.
        assertTrue(path.startsWith(AppUtils.getCacheDir(RuntimeEnvironment.getApplication()) + "/"));
        assertTrue(path.endsWith(".wav"));
        assertEquals("你好，世界", Files.readString(new File(path).toPath(), StandardCharsets.UTF_8).trim());

        // A given path is used as is and returned unchanged as data.
        String given = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hello.wav").getPath();
        options.put("savePath", given);
        speaker.saveAudioFile(options, callback);
        assertEquals(given, results.get(1).getString("data"));
        assertTrue(new File(given).exists());

        // Empty words give -107 and synthesize nothing, so the last synthesized text stays the
        // earlier phrase.
        options.put("words", "");
        speaker.saveAudioFile(options, callback);
        assertEquals(-107, (int) results.get(2).getInteger("code"));
        assertEquals("你好，世界", engine.getLastSynthesizeToFileText());
    }
}
