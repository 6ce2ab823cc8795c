/*
 * Singleton that records when the app last came to the foreground and pushes that time to active
 * screens. start wires it once as the listener of its own lifecycle watcher. Each move from
 * background to foreground then refreshes the timestamp, which only moves forward and is handed
 * out as a copy.
 */
package app.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import app.session.TaskResult;
import app.time.Clock;

import java.util.Date;

public class SessionTracker
		implements ActivityLifecycleWatcher.ForegroundListener
{
	private static SessionTracker instance = new SessionTracker(new ActivityLifecycleWatcher());
	public static SessionTracker getInstance()
	{
		return instance;
	}

	private SessionTracker(ActivityLifecycleWatcher lifecycle)
	{
		this.lifecycle = lifecycle;
	}

	public void start(@NonNull Context context)
	{
		if (!started) {
			lifecycle.register(context);
			lifecycle.setListener(this);
			lifecycle.start();
			// Seeded from the watcher, because start calls only the hook and not this listener.
			// The first later transition is then compared against the real starting state.
			foreground = lifecycle.isForeground();
			started = true;
		}
	}

	@Override
	public void onForegroundChanged(boolean newForeground)
	{
		if (!foreground && newForeground) refreshTimestamp();
		this.foreground = newForeground;
	}

	public void refreshTimestamp()
	{
		Date now = clock.now();
		// A clock reading equal to or earlier than the stored time is ignored, so screens are not
		// notified again.
		if (null == lastUpdate || now.after(lastUpdate)) {
			lastUpdate = now;
			notifyScreens();
		}
	}

	public Date getLastUpdate() {
		return lastUpdate != null ? (Date)lastUpdate.clone() : null;
	}

	private void notifyScreens ()
	{
		if (started && lastUpdate != null) {
			for ( TaskResult screen : ViewRegistry.getInstance().getActive() )
			{
				screen.getEventSink().sendTimestamp(getLastUpdate());
			}
		}
	}

	private ActivityLifecycleWatcher lifecycle;
	private Date lastUpdate;
	private boolean started, foreground;

	protected Clock clock = new Clock();
}
