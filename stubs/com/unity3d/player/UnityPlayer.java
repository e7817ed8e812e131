// Stand-in for the Unity engine's UnityPlayer: not the engine, only what this project calls.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    /** The Unity activity while it lives, else null. */
    public static Activity currentActivity;

    /** Logs what the game's object would receive. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs; Unity itself calls the named method on the named game object.
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + " " + message);
    }
}
