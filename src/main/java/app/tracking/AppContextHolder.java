/*
 * Process-wide singleton holding one Context. It stores the application context of whatever it is
 * given, so an Activity passed in is not kept, and null clears it.
 */
package app.tracking;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContextHolder
{
	public static AppContextHolder getInstance()
	{
		return instance;
	}

	private AppContextHolder(){}

	public Context getAppContext() {
		return appContext;
	}

	public void setAppContext(Context appContext) {
		this.appContext = appContext != null ? appContext.getApplicationContext() : null;
	}

	private Context appContext;
	@SuppressLint("StaticFieldLeak")
	private static AppContextHolder instance = new AppContextHolder();
}
