/*
 * Stores and reads small values through SharedPreferences; the pagers keep their last server reply
 * here under the request URL.
 */
package com.evdetec.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value lives in one private preferences file named "evdetec", so boolean and string keys
 * share one namespace.
 */
public class CacheUtils {
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("evdetec", Context.MODE_PRIVATE);
        // Missing keys read as false.
        return sp.getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key,
                                  boolean isCheck) {
        SharedPreferences sp = context.getSharedPreferences("evdetec", Context.MODE_PRIVATE);
        // commit() writes synchronously on the calling thread; its success result is ignored.
        sp.edit().putBoolean(key, isCheck).commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("evdetec", Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();

    }

    public static String getString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("evdetec", Context.MODE_PRIVATE);
        // An empty string stands for a missing key, which is why callers test TextUtils.isEmpty.
        return sp.getString(key, "");
    }
}
