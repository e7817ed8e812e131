/*
 * Checks the launch path: the package's launcher intent must resolve to TactileActivityProxy,
 * which forwards its action, category and extras to TactileUnityPlayerNativeActivity and then
 * finishes. The flags of that forward depend on the static UnityPlayer.currentActivity, which the
 * Unity activity sets in onCreate. So the test launches once with no Unity activity running and
 * again after creating one.
 */
package dk.jaltator.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TactileActivityProxyTest {

    /**
     * Flags that every forward carries; MULTIPLE_TASK is added on top only while no Unity activity
     * is current.
     */
    private static final int FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;

    @Test
    public void launcherStartsUnityActivityInNewTaskOnlyWhileNoneRuns() {
        // Reset so that a value left by earlier code cannot change the expected flags.
        UnityPlayer.currentActivity = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo resolved = context.getPackageManager().resolveActivity(home, 0);
        assertEquals(TactileActivityProxy.class.getName(), resolved.activityInfo.name);

        Intent launch = new Intent(home).setClassName(context, resolved.activityInfo.name).putExtra("level", "3");
        ActivityController<TactileActivityProxy> proxy = Robolectric.buildActivity(TactileActivityProxy.class, launch).create();
        Intent started = shadowOf(proxy.get()).getNextStartedActivity();
        assertEquals(new ComponentName(context, TactileUnityPlayerNativeActivity.class), started.getComponent());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("3", started.getStringExtra("level"));
        assertEquals(FLAGS | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, started.getFlags());
        assertTrue(proxy.get().isFinishing());
        // Creating the proxy also sets up the video ad, which logs VideoAd loaded as soon as it is
        // made.
        assertTrue(ShadowLog.getLogsForTag("Video6008").stream().anyMatch(item -> item.msg.equals("VideoAd loaded")));

        // Creating the Unity activity makes it current, so both forwards below must drop
        // MULTIPLE_TASK. One comes from a new intent to the existing proxy; the other comes from a
        // fresh proxy that still passes level=3 along.
        Robolectric.buildActivity(TactileUnityPlayerNativeActivity.class, started).create();
        proxy.newIntent(launch);
        assertEquals(FLAGS, shadowOf(proxy.get()).getNextStartedActivity().getFlags());
        TactileActivityProxy again = Robolectric.buildActivity(TactileActivityProxy.class, launch).create().get();
        Intent resumed = shadowOf(again).getNextStartedActivity();
        assertEquals(FLAGS, resumed.getFlags());
        assertEquals("3", resumed.getStringExtra("level"));
    }
}
