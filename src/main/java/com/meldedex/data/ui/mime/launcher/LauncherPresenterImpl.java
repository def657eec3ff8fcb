/*
 * Launcher presenter whose loadAppData hands control straight back to the view via toMain; the
 * constructor passes the view on to BasePresenter.
 */
package com.meldedex.data.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void loadAppData() {
        // Nothing is preloaded: the launcher goes straight on to the main screen.
        view.toMain();
    }
}
