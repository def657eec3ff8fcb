/*
 * Presenter contract for the launcher screen, with one data-loading call.
 */
package com.meldedex.data.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

public interface LauncherPresenter extends IBasePresenter {

    void loadAppData();
}
