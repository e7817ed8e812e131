/*
 * A runnable host rather than a check: its one test reads a space-separated script from the calls
 * property and plays it in order, printing each step and every log line. launch goes through the
 * package manager as a home screen would, builds the activity the manifest names for the launcher,
 * then creates the activity that one started. pay: and showVideo: pass their suffix to AppStore.
 * Since AppStore sends nothing before a launch, a script normally starts with launch.
 */
package dk.jaltator.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.cynetro.huawei.AppStore;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the home screen's and the game's part on Robolectric.
 * mvn -q test -Dtest=UnityHost -Dcalls="launch pay:Purchase12 showVideo:Bonus" -Dextras="level=3"
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws Exception {
        // Log output goes to standard output as it happens, so SDK and Unity messages appear
        // between the printed steps.
        ShadowLog.stream = System.out;
        // The default script is a single launch. The trim stops a leading space from producing an
        // empty first call, which would be rejected as unknown.
        for (String call : System.getProperty("calls", "launch").trim().split("\\s+")) {
            System.out.println("> " + call);
            if (call.equals("launch")) {
                launch();
            } else if (call.startsWith("pay:")) {
                AppStore.pay(call.substring("pay:".length()));
            } else if (call.startsWith("showVideo:")) {
                AppStore.showVideo(call.substring("showVideo:".length()));
            } else {
                throw new IllegalArgumentException("unknown call " + call);
            }
        }
    }

    /** Starts the app's launcher activity as the home screen does, then the activity it started. */
    private static void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, launcher.activityInfo.name);
        // Extras are comma-separated key=value pairs split at the first '=', so level=3,a=b=c
        // gives level "3" and a "b=c". Pieces without '=' are skipped, which covers the empty
        // default.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        // The launcher class is loaded by its resolved name, so the host follows whatever the
        // manifest declares.
        Class<? extends android.app.Activity> proxyClass =
                Class.forName(launcher.activityInfo.name).asSubclass(android.app.Activity.class);
        Intent started = shadowOf(Robolectric.buildActivity(proxyClass, intent).create().get()).getNextStartedActivity();
        System.out.println("started " + started.getComponent().flattenToShortString()
                + " flags=" + flagNames(started.getFlags()) + " extras=" + started.getExtras());
        // A running Unity activity is brought forward rather than made again.
        if (UnityPlayer.currentActivity == null) {
            // Created, started and resumed, unlike in the tests, which only create, so the Unity
            // activity goes through its whole start-up.
            Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(android.app.Activity.class), started).create().start().resume();
        }
    }

    /**
     * Names only these three flags and ignores other bits, e.g. NEW_TASK|MULTIPLE_TASK prints
     * [NEW_TASK MULTIPLE_TASK] and no flags prints [].
     */
    private static String flagNames(int flags) {
        String names = "";
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) names += "NEW_TASK ";
        if ((flags & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0) names += "RESET_TASK_IF_NEEDED ";
        if ((flags & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) != 0) names += "MULTIPLE_TASK ";
        return "[" + names.trim() + "]";
    }
}
