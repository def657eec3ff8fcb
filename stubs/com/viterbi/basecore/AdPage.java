// Stand-in for the ad/channel SDK: the pages that report ad slots.
package com.viterbi.basecore;

public enum AdPage {
    PAGE_ONE, PAGE_TWO, PAGE_THREE, PAGE_MINE
}
