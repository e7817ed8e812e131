/*
 * Forwards every launch and new intent to TactileUnityPlayerNativeActivity, copying the current
 * intent's extras, and then finishes itself. onCreate also stores the activity in a static field
 * that getinstance returns, and calls AppStore's initSdk.
 */
package dk.jaltator.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.cynetro.huawei.AppStore;

public class TactileActivityProxy extends Activity
{
	protected static final String TAG = "dk.jaltator.player.TactileActivityProxy";

	private static Activity instance;

	@Override
	protected void	onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate");
		launchMainActivity();
		// finish() has already been called by this point, so getinstance can return an activity
		// that is finishing.
		instance = this;

        new AppStore().initSdk(this);

	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Replacing the stored intent lets launchMainActivity copy the new intent's extras instead
		// of those from creation.
		setIntent(intent);
		Log.i(TAG, "onNewIntent");
		launchMainActivity();
	}

	private void launchMainActivity()
	{
		Intent activityIntent = new Intent(this, TactileUnityPlayerNativeActivity.class);

		activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activityIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		activityIntent.setAction(Intent.ACTION_MAIN);
		activityIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		activityIntent.putExtras(getIntent());

		if (UnityPlayer.currentActivity != null)
		{
			Log.i(TAG, "activity already running, resuming activity");
		}
		else
		{
			// Added only when UnityPlayer.currentActivity is null, so a separate task is started.
			activityIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			Log.i(TAG, "activity not running, starting new activity in new task");
		}

		startActivity(activityIntent);
		this.finish();
	}

	public static Activity getinstance() {
		return instance;
	}
}
