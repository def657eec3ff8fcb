/*
 * Extends VTBApplication and carries two public, mutable static strings that any class in the app
 * can read or reassign.
 */
package com.meldedex.data.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {

    public static String channel = "official";

    /**
     * The privacy policy page that the privacy screens open.
     */
    public static String privacyUrl = "http://resource.example/privacy.html";
}
