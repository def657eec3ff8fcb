/*
 * View contract for the main screen, receiving the merged entry list from the presenter.
 */
package com.meldedex.data.ui.mime.main;

import com.meldedex.data.entitys.SecurityEntity;
import com.viterbi.common.base.IBaseView;

import java.util.List;

public interface MainView extends IBaseView {
    void queryJsonSuccess(List<SecurityEntity> resultEntity);
}
