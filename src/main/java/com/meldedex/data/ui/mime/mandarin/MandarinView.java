/*
 * Receives query results as untyped objects, so one list can hold either entity.
 */
package com.meldedex.data.ui.mime.mandarin;

import com.viterbi.common.base.IBaseView;

import java.util.List;

public interface MandarinView extends IBaseView {
    void showList(List<Object> list);
}
