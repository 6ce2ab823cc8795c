/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks. It reports
 * each change to the handleForegroundChange hook and to an optional listener. Callbacks arrive
 * only after register attaches this watcher to an Application. Changes are reported only after
 * start sets registered, and unregister silences the reports again while the state keeps updating.
 */
package app.tracking;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class ActivityLifecycleWatcher
		implements Application.ActivityLifecycleCallbacks
{
	public interface ForegroundListener
	{
		void onForegroundChanged(boolean foreground);
	}

	public void register(@NonNull Context context)
	{
		if (context instanceof Application) {
			((Application)context).registerActivityLifecycleCallbacks(this);
		}
	}

	protected void handleForegroundChange(boolean newForeground)
	{
	}

	protected boolean hasFocusedWindow()
	{
		return false;
	}

	public boolean isForeground() {
		return foreground;
	}

	public void setListener(ForegroundListener listener) {
		this.listener = listener;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

	@Override
	public void onActivityStarted(Activity activity)
	{
		updateForeground(true);
	}

	@Override
	public void onActivityResumed(Activity activity) {}

	@Override
	public void onActivityPaused(Activity activity) {}

	@Override
	public void onActivityStopped(Activity activity)
	{
		// Another activity may still be visible when one stops, so the state is worked out again
		// here rather than set to false.
		updateForeground(checkForeground());
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

	@Override
	public void onActivityDestroyed(Activity activity) {}

	private void updateForeground(boolean newForeground)
	{
		// Only a real transition is reported, so repeated starts while already in the foreground
		// do nothing.
		if ( foreground != newForeground ) {
			foreground = newForeground;
			// Before start, or after unregister, the field still follows the state but nothing is
			// notified.
			if ( registered ) {
				handleForegroundChange(foreground);
				if (listener != null) listener.onForegroundChanged(foreground);
			}
		}
	}

	private boolean checkForeground()
	{
		ActivityManager.RunningAppProcessInfo info = getProcessInfo();
		// The process importance is checked first; if it is not foreground, a focused window in a
		// subclass still counts as foreground.
		boolean foreground = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		//noinspection RedundantIfStatement
		if (foreground) return true;
		else if (hasFocusedWindow()) return true;
		else return false;
	}

	public void start()
	{
		registered = true;
		// This assigns the field and calls the hook directly without going through
		// updateForeground. The hook therefore fires even when nothing changed, and the listener
		// is not called.
		handleForegroundChange(foreground = checkForeground());
	}

	public void unregister()
	{
		registered = false;
		listener = null;
	}

	ActivityManager.RunningAppProcessInfo getProcessInfo()
	{
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
		// This fills the passed object with the state of this process, including the importance
		// that checkForeground reads.
		ActivityManager.getMyMemoryState(info);
		return info;
	}

	protected boolean foreground;
	private ForegroundListener listener;
	private boolean registered;
}
