/*
 * Presenter contract for the main screen, starting its two-stage data load.
 */
package com.meldedex.data.ui.mime.main;

import com.viterbi.common.base.IBasePresenter;

public interface MainPresenter extends IBasePresenter {
    void loadWallpaperUrls();
}
