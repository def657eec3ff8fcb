// Stand-in for the ad/channel SDK: channel check and splash go straight on.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface OnInitListener {
        void onInitDone();
    }

    public interface OnSplashListener {
        void onSplashFinished();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldBlockTouch() {
        return false;
    }

    public void checkChannel(Activity activity, String channel, OnInitListener listener) {
        listener.onInitDone();
    }

    public void showSplash(Activity activity, ViewGroup container, OnSplashListener listener) {
        listener.onSplashFinished();
    }

    public void onMainReady(Activity activity) {
    }
}
