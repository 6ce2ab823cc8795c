/*
 * Immutable record pairing a view, wrapped in a ViewRef, with its screen type, an optional
 * identifier and the class name of the view taken at construction.
 */
package app.tracking;

import android.view.View;

import androidx.annotation.Nullable;

import app.session.ScreenType;
import app.viewref.ViewRef;

public class ViewDescriptor
{
	public ViewDescriptor(View view, ScreenType screen, @Nullable String id)
	{
		this.viewHelper = new ViewRef(view);
		// getCanonicalName returns null for anonymous and local classes, so className can be null.
		this.className = view.getClass().getCanonicalName();
		this.screen = screen;
		this.identifier = id;
	}

	public ViewRef getViewHelper()
	{
		return viewHelper;
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public ScreenType getScreen() {
		return screen;
	}

	public String getClassName()
	{
		return className;
	}

	private final ScreenType screen;
	private final ViewRef viewHelper;
	private final String identifier;
	private final String className;
}
