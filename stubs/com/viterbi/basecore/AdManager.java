// Stand-in for the ad/channel SDK: shows no ads, only stores the personalized-ads switch.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isPersonalized(Context context) {
        return context.getSharedPreferences("vtb_ad", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalized(Context context, boolean personalized) {
        context.getSharedPreferences("vtb_ad", Context.MODE_PRIVATE).edit().putBoolean("personalized", personalized).apply();
    }

    public void showAd(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, AdPage page) {
    }

    public void showInterstitialAd(Activity activity) {
    }
}
