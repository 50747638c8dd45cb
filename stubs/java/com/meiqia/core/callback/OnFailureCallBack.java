// Stand-in for the Meiqia SDK 3.x (com.meiqia.core.callback.OnFailureCallBack), which no registry serves.
package com.meiqia.core.callback;

public interface OnFailureCallBack {
    void onFailure(int code, String message);
}
