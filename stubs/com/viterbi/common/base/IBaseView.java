// Stand-in for the vendor framework: the view side of a presenter.
package com.viterbi.common.base;

public interface IBaseView {
    void hideLoading();

    void showLoadingDialog();
}
