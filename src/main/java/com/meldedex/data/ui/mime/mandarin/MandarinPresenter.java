/*
 * Loads lists for a title, by audio search or by article query.
 */
package com.meldedex.data.ui.mime.mandarin;

import com.viterbi.common.base.IBasePresenter;

public interface MandarinPresenter extends IBasePresenter {
    void loadAudio(String title);
    void loadMandarin(String title);
}
