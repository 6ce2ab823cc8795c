/*
 * Singleton keeping two screen lists, one of all registered screens and one of active screens. It
 * starts the volume controller when the active list becomes non-empty and stops it when that list
 * empties. addActive does not add to the list of all screens.
 */
package app.tracking;

import app.session.TaskResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ViewRegistry {

	private static ViewRegistry instance = new ViewRegistry();
	public static ViewRegistry getInstance()
	{
		return instance;
	}

	private ViewRegistry()
	{
	}

	public void addActive(TaskResult item)
	{
		boolean firstActive = !hasActive();
		// The lists allow duplicates and remove drops one occurrence, so an item added twice stays
		// active after one removal.
		activeItems.add(item);
		if (firstActive) {
			VolumeController.getInstance().start();
		}
	}

	public Collection<TaskResult> getActive()
	{
		return Collections.unmodifiableCollection(activeItems);
	}

	public boolean hasActive()
	{
		return activeItems.size() > 0;
	}

	public Collection<TaskResult> getAll()
	{
		return Collections.unmodifiableCollection(allItems);
	}

	public void addItem(TaskResult item)
	{
		allItems.add(item);
	}

	public void removeItem(TaskResult item)
	{
		boolean wasActive = hasActive();
		allItems.remove(item);
		activeItems.remove(item);
		// Stops only on the change from non-empty to empty, so removing an unknown item from an
		// empty registry stops nothing.
		if (!hasActive() && wasActive ) {
			VolumeController.getInstance().stop();
		}
	}

	private final ArrayList<TaskResult> allItems = new ArrayList<>();
	private final ArrayList<TaskResult> activeItems = new ArrayList<>();
}
