// Stand-in for the Unity player's activity: it runs no engine, it only marks itself as the
// current Unity activity while it lives.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerNativeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }

    @Override
    protected void onDestroy() {
        UnityPlayer.currentActivity = null;
        super.onDestroy();
    }
}
