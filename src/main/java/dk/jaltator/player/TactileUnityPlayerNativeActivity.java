package dk.jaltator.player;

import com.unity3d.player.UnityPlayerNativeActivity;

/**
 * The game's Unity activity, started by TactileActivityProxy.
 */
public class TactileUnityPlayerNativeActivity extends UnityPlayerNativeActivity
{
}
