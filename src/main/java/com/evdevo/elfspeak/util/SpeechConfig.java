/*
 * Global speech speed and pitch, read once at class load, plus a shared locale map that starts
 * empty.
 */
package com.evdevo.elfspeak.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechConfig {
    public static float speed;
    public static float pitch;
    public static Map<String, Locale> localeMap;
    
    static {
        localeMap = new HashMap<>();
        // SpeechSettings.init must have run before this class first loads.
        speed = SpeechSettings.getInstance().getSpeed();
        pitch = SpeechSettings.getInstance().getPitch();
    }
}
