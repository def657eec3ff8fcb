/*
 * Small static helpers that hide the soft keyboard for an Activity's focused view, zero-pad
 * numbers, turn milliseconds into an mm:ss string, and map permission names to Chinese prompt
 * text.
 */
package com.meldedex.data.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    public static void closeSoftKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The context is cast to Activity, so callers must pass one; when no view has focus,
            // nothing is hidden.
            if (((Activity) context).getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * For example, 7 becomes "07" and 12 stays "12".
     */
    public static String format(int i) {
        String string = String.valueOf(i);
        if (i < 10) { //如果i为个位数
            string = "0" + string;
        }
        return string;
    }

    public static String formatTime2(long ms) {

        long minute = ms / (60 * 1000);
        String minuteStr = minute + "";
        // second holds the leftover milliseconds (0 to 59999), and padding it to five digits then
        // keeping the first two gives whole seconds. For 125000 ms, minute 2 gives "02", and the
        // remainder 5000 becomes "05000", then "05", so the result is "02:05".
        long second = ms % (60 * 1000);
        String secondStr = second + "";
        if (minuteStr.length() < 2) {
            minuteStr = "0" + minute + "";
        } else {
            minuteStr = minute + "";
        }
        if (secondStr.length() == 4) {
            secondStr = "0" + second + "";
        } else if (secondStr.length() == 3) {
            secondStr = "00" + second + "";
        } else if (secondStr.length() == 2) {
            secondStr = "000" + second + "";
        } else if (secondStr.length() == 1) {
            secondStr = "0000" + second + "";
        }
        secondStr = secondStr.trim().substring(0, 2);
        return minuteStr + ":" + secondStr;
    }

    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A new map is built on each call, and the two storage permissions share the same prompt
        // text.
        Map<String, String> prompts = new HashMap<>();
        prompts.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");

        prompts.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");

        prompts.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--\n" +
                "  用于获取定位\n\n\n");

        prompts.put(Manifest.permission.CAMERA, "相机权限--\n" +
                "  通过相机拍照获取需要的照片\n\n\n");
        return prompts;
    }

}
