/*
 * Static helpers that wrap a reply in a JSON object with code, msg and data keys, list the
 * device's locale languages as a JSON array string, and choose a cache directory path; the methods
 * share no state.
 */
package com.evdevo.elfspeak.util;

import android.content.Context;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class AppUtils {

    public static JSONObject buildResult(String data, String msg, Integer code) {
        JSONObject result = new JSONObject();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        return result;
    }

    public static String getLanguages() {
        List<String> languages = new ArrayList<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            String language = locale.getDisplayLanguage();
            // Many locales share one language, such as English for both US and UK locales, so each
            // display name is kept only once, in first-seen order.
            if (!languages.contains(language)) {
                languages.add(language);
            }
        }
        JSONArray array = new JSONArray(languages);
        return array.toString();
    }

    public static String getCacheDir(Context context) {
        File cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir();
        } else {
            cachePath = context.getCacheDir();
        }
        return cachePath.getPath();
    }
}
