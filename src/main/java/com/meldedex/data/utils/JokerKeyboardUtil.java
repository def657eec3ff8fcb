/*
 * Stops the soft keyboard from popping up when an EditText gains focus, or explicitly asks the
 * input method to show it.
 */
package com.meldedex.data.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * 虚拟键盘工具类
 */
public class JokerKeyboardUtil {

    /**
     * 利用反射禁用键盘弹出
     *
     * @param editText {@link  EditText}
     */
    public static void hideSoftInput(EditText editText) {
        // API 16 and above use setShowSoftInputOnFocus, and API 14–15 use
        // setSoftInputShownOnFocus; below 14, methodName stays null and only the input type is
        // cleared.
        String methodName = null;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示软键盘
     *
     * @param editText {@link  EditText}
     */
    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 makes this an explicit show request rather than an implicit one.
        imm.showSoftInput(editText, 0);
    }

}
