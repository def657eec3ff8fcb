// Stand-in for the vendor framework: the stored privacy consent.
package com.viterbi.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyPrefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vtb_privacy", Context.MODE_PRIVATE);
    }

    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean("agreed", false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean("agreed", agreed).apply();
    }
}
