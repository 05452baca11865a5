/*
 * Owns one process-wide TextToSpeech engine behind a lazily built singleton. speak, stop and
 * saveToFile use the engine that init creates, and release shuts it down until the next init.
 * Pitch and speed sit in static SpeechConfig fields that the setters write and speak applies.
 */
package com.evdevo.elfspeak.manager;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.evdevo.elfspeak.listener.TtsInitListener;
import com.evdevo.elfspeak.util.AppUtils;
import com.evdevo.elfspeak.util.SpeechConfig;
import com.evdevo.elfspeak.util.SpeechSettings;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class TtsManager {

    private Context uiContext;
    private Context appContext;
    private TextToSpeech textToSpeech = null;


    public TtsManager() {

    }

    public static TtsManager getInstance() {
        return SingletonHolder.instance;
    }

    public TtsManager init(Context uiContext, Context appContext) {
        this.appContext = appContext;
        this.uiContext = uiContext;
        SpeechSettings.getInstance().init(this.appContext);
        // Shutting down the previous engine keeps repeated init calls from leaving an older engine
        // bound.
        if (this.textToSpeech != null) {
            this.textToSpeech.shutdown();
        }
        this.textToSpeech = new TextToSpeech(uiContext, new TtsInitListener());
        return this;
    }

    /**
     * Only records the value; the engine receives it at the next speak.
     */
    public TtsManager setVoicePitch(Float pitch) {
        SpeechConfig.pitch = pitch;
        return this;
    }

    public TtsManager speak(String words, Integer queue_mode) {
        // Language, rate and pitch are reapplied on every call, so setter changes take effect
        // here.
        int result = this.textToSpeech.setLanguage(Locale.CHINESE);
        this.textToSpeech.setSpeechRate(SpeechConfig.speed);
        this.textToSpeech.setPitch(SpeechConfig.pitch);
        // Any other result shows a toast and nothing is spoken or stored.
        if (result != TextToSpeech.LANG_AVAILABLE
                && result != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
            Toast.makeText(uiContext, "", Toast.LENGTH_LONG).show();
        } else {
            SpeechSettings.getInstance().setPitch(SpeechConfig.pitch);
            SpeechSettings.getInstance().setSpeed(SpeechConfig.speed);
            // 2 appends to the queue; any other value, such as 1, flushes pending speech first.
            if (queue_mode == 2) {//QUEUE_ADD
                this.textToSpeech.speak(words, TextToSpeech.QUEUE_ADD, null);
            } else {//QUEUE_FLUSH
                this.textToSpeech.speak(words, TextToSpeech.QUEUE_FLUSH, null);

            }
        }
        return this;
    }


    public String saveToFile(String words, String savePath, Context ctx) {
        HashMap<String, String> myHashRender = new HashMap<>();
        myHashRender.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, words);
        // An empty path becomes a .wav file in the cache directory, named after the current Date
        // string with spaces replaced by underscores.
        if (savePath.isEmpty()) {
            savePath = AppUtils.getCacheDir(ctx) + "/" + (new Date()).toString().replace(" ", "_").trim() + ".wav";
        }
        // The text doubles as utterance id; synthesis is queued, so the returned path may not yet
        // hold a finished file.
        this.textToSpeech.synthesizeToFile(words, myHashRender, savePath);
        return savePath;

    }


    public TtsManager release() {
        SpeechSettings.getInstance().setPitch(SpeechConfig.pitch);
        SpeechSettings.getInstance().setSpeed(SpeechConfig.speed);
        if (this.textToSpeech != null) {
            this.textToSpeech.stop();
            this.textToSpeech.shutdown();
            this.textToSpeech = null;
        }
        return this;
    }


    public TtsManager setVoiceSpeed(Float speed) {
        SpeechConfig.speed = speed;
        return this;
    }

    public TtsManager stop() {
        this.textToSpeech.stop();
        return this;
    }

    public static class SingletonHolder {
        static TtsManager instance = new TtsManager();
    }


}
