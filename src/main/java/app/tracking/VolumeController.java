/*
 * Lazily created singleton that follows the device volume through an observer and forwards each
 * change to active screens. It also switches the audio system on and off as the app enters and
 * leaves the foreground. attach must run before start or stop, since both use the observer handle
 * it creates.
 */
package app.tracking;

import android.content.Context;
import android.os.Handler;

import app.audio.AudioSystem;
import app.session.TaskResult;
import app.volume.VolumeConfig;
import app.volume.VolumeListener;
import app.volume.VolumeObserver;
import app.volume.VolumeObserverFactory;
import app.volume.VolumeSettings;

public class VolumeController
	implements ActivityLifecycleWatcher.ForegroundListener, VolumeListener
{
	public static VolumeController getInstance()
	{
		if ( null == instance ) {
			VolumeConfig settings = new VolumeConfig();
			VolumeObserverFactory factory = new VolumeObserverFactory();
			instance = new VolumeController(factory, settings);
		}
		return instance;
	}

	public VolumeController(VolumeObserverFactory observerFactory, VolumeConfig settings)
	{
		this.observerFactory = observerFactory;
		this.settings = settings;
	}

	private ViewRegistry getRegistry()
	{
		if ( null == registry ) registry = ViewRegistry.getInstance();
		return registry;
	}

	@Override
	public void onVolumeChanged(float newVolume )
	{
		// The value is stored before forwarding, so getVolume returns the latest value even when
		// no screens are active.
		this.volume = newVolume;
		for ( TaskResult item: getRegistry().getActive() )
			item.getEventSink().sendVolume(newVolume);
	}

	public void stop()
	{
		AudioSystem.getInstance().release();
		// unregister also clears the watcher's listener, so foreground changes stop reaching this
		// controller until start sets it again.
		ActivityFocusWatcher.getInstance().unregister();
		listenerHandle.stop();
	}

	public float getVolume()
	{
		return volume;
	}

	public void attach( Context context )
	{
		VolumeSettings observerSettings = settings.getSettings();

		// new Handler() binds to the Looper of the calling thread, so attach must run on a thread
		// that has one.
		this.listenerHandle = observerFactory.create(new Handler(), context,
			observerSettings, this);
	}

	public void start()
	{
		ActivityFocusWatcher.getInstance().setListener ( this );
		ActivityFocusWatcher.getInstance().start();
		AudioSystem.getInstance().activate();
		this.listenerHandle.start();
	}

	@Override
	public void onForegroundChanged(boolean foreground) {
		if (foreground) {
			AudioSystem.getInstance().activate();
		} else {
			AudioSystem.getInstance().deactivate();
		}
	}

	private static VolumeController instance;

	private final VolumeObserverFactory observerFactory;
	private final VolumeConfig settings;
	private float volume = 0.f;
	private VolumeObserver listenerHandle;

	private ViewRegistry registry;
}
