/*
 * View contract for the launcher, whose toMain leaves for the main screen.
 */
package com.meldedex.data.ui.mime.launcher;

import com.viterbi.common.base.IBaseView;

public interface LauncherView extends IBaseView {

    void toMain();
}
