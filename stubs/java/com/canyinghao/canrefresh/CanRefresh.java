// Stand-in for CanRefresh (com.canyinghao:canrefresh), which no registry serves: the interface a
// header / footer view implements so that CanRefreshLayout can tell it the pull state.
package com.canyinghao.canrefresh;

public interface CanRefresh {
    /** Back at rest. */
    void onReset();

    /** pulled / view height: 1 or more means releasing now triggers the action. */
    void onPositionChange(float currentPercent);

    /** Released past the threshold: refreshing / loading. */
    void onRelease();

    /** The action finished. */
    void onComplete();
}
