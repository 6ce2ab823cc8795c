/*
 * Singleton lifecycle watcher that passes each foreground change to the event sink of every
 * registered screen. It also treats the app as foreground while any active screen's view holds
 * window focus.
 */
package app.tracking;

import android.annotation.SuppressLint;
import android.view.View;

import app.session.TaskResult;

public class ActivityFocusWatcher extends ActivityLifecycleWatcher
{
	@SuppressLint("StaticFieldLeak")
	private static ActivityFocusWatcher instance = new ActivityFocusWatcher();
	public static ActivityFocusWatcher getInstance()
	{
		return instance;
	}

	private ActivityFocusWatcher(){}

	@Override
	public void handleForegroundChange(boolean newForeground) {
		// This loops over every registered item, not only the active ones, so inactive screens
		// also learn of the change.
		for ( TaskResult screen : ViewRegistry.getInstance().getAll() ) {
			screen.getEventSink().sendForeground(newForeground);
 		}
	}

	@Override
	public boolean hasFocusedWindow()
	{
		for ( TaskResult screen : ViewRegistry.getInstance().getActive() ) {
			View v = screen.getView();
			if ( v != null && v.hasWindowFocus() ) {
				return true;
			}
		}
		return false;
	}
}
