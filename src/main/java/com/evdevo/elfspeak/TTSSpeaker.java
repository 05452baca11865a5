/*
 * Exposes text-to-speech to Weex JavaScript, running each JS method on the UI thread and
 * delegating to the shared TtsManager singleton. Call init first: it captures the contexts, builds
 * the engine and reports the stored pitch and speed. Results return through callbacks as
 * AppUtils.buildResult(payload, message, status), with status 0 for success.
 */
package com.evdevo.elfspeak;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.evdevo.elfspeak.manager.TtsManager;
import com.evdevo.elfspeak.util.AppUtils;
import com.evdevo.elfspeak.util.SpeechSettings;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.common.util.ReflectUtils;

public class TTSSpeaker extends WXSDKEngine.DestroyableModule {

    public String WORDS = "words";
    public String SAVEPATH = "savePath";
    /**
     * Static, so the contexts captured by init remain available to later calls such as
     * saveAudioFile.
     */
    private static Context contextUI;
    private static Context contextAPP;

    /**
     * Stops and shuts down the engine, and hands the current pitch and speed to SpeechSettings,
     * through TtsManager.release.
     */
    @JSMethod(uiThread = true)
    public void beforeDestory() {
        TtsManager.getInstance().release();
    }


    @JSMethod(uiThread = true)
    public void init(final JSCallback callback) {

        contextUI = mWXSDKInstance.getUIContext();
        contextAPP = ReflectUtils.getApplicationContext();
        TtsManager.getInstance().init(contextUI, contextAPP);
        JSONObject res = new JSONObject();
        res.put("voice_pitch", SpeechSettings.getInstance().getPitch());
        res.put("voice_speed", SpeechSettings.getInstance().getSpeed());
        // The payload is a JSON string holding the pitch and speed read from SpeechSettings.
        callback.invoke(AppUtils.buildResult(res.toJSONString(), "", 0
        ));
    }

    @JSMethod(uiThread = true)
    public void speak(final String words, Integer qmode) {
        TtsManager.getInstance().speak(words, qmode);
    }

    @JSMethod(uiThread = true)
    public void stop() {
        TtsManager.getInstance().stop();
    }

    @JSMethod(uiThread = true)
    public void setVoicePicth(final Float pitch, final JSCallback callback) {
        String msg = "";
        Integer status = 0;
        // The accepted range is 0.1 to 3.0 inclusive: 3.5 returns -103, 0.05 returns -104, and 1.0
        // is forwarded with status 0, taking effect on the next speak.
        if (pitch > 3.0f) {
            msg = "";
            status = -103;
        } else if (pitch < 0.1) {
            msg = "";
            status = -104;
        } else {
            TtsManager.getInstance().setVoicePitch(pitch);
        }

        callback.invoke(AppUtils.buildResult("", msg, status));
    }

    @JSMethod(uiThread = true)
    public void setVoiceSpeed(final Float speed, final JSCallback callback) {
        String msg = "";
        Integer status = 0;
        // Same range as pitch, with -100 above 3.0 and -101 below 0.1.
        if (speed > 3.0f) {
            msg = "";
            status = -100;
        } else if (speed < 0.1) {
            msg = "";
            status = -101;
        } else {
            TtsManager.getInstance().setVoiceSpeed(speed);
        }

        callback.invoke(AppUtils.buildResult("", msg, status));
    }


    @JSMethod(uiThread = true)
    public void getLanguagesList(final JSCallback callback) {
        callback.invoke(AppUtils.buildResult(AppUtils.getLanguages(), "", 0));
    }


    @JSMethod(uiThread = true)
    public void saveAudioFile(JSONObject options, final JSCallback callback) {
        // Empty text is rejected with status -107 before it reaches the engine.
        if (options.getString(WORDS).isEmpty()) {
            callback.invoke(AppUtils.buildResult("", "",
                    -107
            ));
            return;
        }
        // An empty savePath lets TtsManager choose a cache file; the payload is the path actually
        // used.
        callback.invoke(AppUtils.buildResult(TtsManager.getInstance().saveToFile(options.getString(WORDS), options.getString(SAVEPATH), contextAPP), "", 0));
    }

    @Override
    public void destroy() {
    }
}
