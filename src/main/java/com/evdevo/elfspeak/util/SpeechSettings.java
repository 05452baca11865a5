/*
 * One shared instance stores speech speed and pitch as floats in a private preferences file; init
 * must be called with a Context before any getter or setter, because each of them uses the
 * preferences that init opens.
 */
package com.evdevo.elfspeak.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpeechSettings {
    
    private final String prefsName = "elfspeak_setting";
    private String speedKey = "setting_speak_speed"; 
    private String pitchKey = "setting_speak_pitch";
    
    private static SpeechSettings instance;
    
    private Context context;
    private SharedPreferences prefs;
    
    public SpeechSettings() {}
    
    public static SpeechSettings getInstance() {
        if (instance == null) {
            // Checking again inside the lock keeps two racing threads from each making an
            // instance.
            synchronized (SpeechSettings.class) {
                if (instance == null) {
                    instance = new SpeechSettings();
                }
            }
        }
        return instance;
    }
    
    public void setSpeed(float speed) {
        prefs.edit().putFloat(speedKey, speed).commit();
    }
    
    public void init(Context c) {
        context = c; 
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
    
    public float getSpeed() {
        // An unset value reads as 1.0, and pitch does the same.
        return prefs.getFloat(speedKey, 1.0f);
    }
    
    public void setPitch(float pitch) {
        prefs.edit().putFloat(pitchKey, pitch).commit();
    }
    
    public float getPitch() {
        return prefs.getFloat(pitchKey, 1.0f);
    }
}
