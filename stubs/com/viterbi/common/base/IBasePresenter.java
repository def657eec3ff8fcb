// Stand-in for the vendor framework: marker for presenters.
package com.viterbi.common.base;

public interface IBasePresenter {
}
