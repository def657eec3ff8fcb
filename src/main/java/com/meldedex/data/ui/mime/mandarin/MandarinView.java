package com.meldedex.data.ui.mime.mandarin;

import com.viterbi.common.base.I1I;

import java.util.List;

/**
 * Receives loaded entries as one list of MandarinEntity or AudioEntity items.
 */
public interface MandarinView extends I1I {
    void showList(List<Object> list);
}
