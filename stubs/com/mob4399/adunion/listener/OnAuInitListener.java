// Stand-in for the video-ad SDK's init listener (an ad service, not rebuilt).
package com.mob4399.adunion.listener;

public interface OnAuInitListener {
    void onSucceed();

    void onFailed(String errMsg);
}
