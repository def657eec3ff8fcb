package com.meldedex.data.ui.mime.mandarin;

import com.viterbi.common.base.ILil_2;

/**
 * Load requests from DetailActivity; results arrive through MandarinView.showList.
 */
public interface MandarinPresenter extends ILil_2 {
    void loadAudio(String title);
    void loadMandarin(String title);
}
