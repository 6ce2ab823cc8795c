/*
 * Visits the root views behind the registry's active entries instead of walking down from a start
 * view. Each call rebuilds the list of distinct, visible roots, sorted by ascending z. Each root
 * is handed to the visitor together with the delegate traverser, which the visitor can use to
 * descend into children. getViewBounds returns zero-sized bounds that carry the current tracking
 * info.
 */
package seldanor;

import android.view.View;

import androidx.annotation.NonNull;

import app.tracking.ViewRegistry;

import registry.TaskResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

import viewutil.BoundsJson;
import viewutil.TrackingInfo;
import viewutil.ViewUtils;

public class RootViewTraverser implements ViewTraverser {
  private final ViewTraverser delegate;

  public RootViewTraverser(ViewTraverser delegate) {
    this.delegate = delegate;
  }

  @Override
  public void traverse(View startView, JSONObject currentBounds,
      ViewVisitor visitor, boolean byZOrder, boolean logWarnings) {
    for (View rootView : getRootViews()) {
      // Every root receives the same currentBounds passed in by the caller.
      visitor.visit(rootView, delegate, currentBounds, logWarnings);
    }
  }

  @NonNull ArrayList<View> getRootViews() {
    ArrayList<View> rootViews = new ArrayList<>();
    ViewRegistry viewRegistry = ViewRegistry.getInstance();
    // With no registry instance the list stays empty, and traverse visits nothing.
    if (viewRegistry != null) {
      Collection<TaskResult> viewEntries = viewRegistry.getActive();
      // IdentityHashMap compares roots by reference rather than equals. Its capacity is sized from
      // the entry count.
      IdentityHashMap<View, View> seenRoots =
          new IdentityHashMap<>(viewEntries.size() * 2 + 3);
      for (TaskResult viewInfo : viewEntries) {
        View view = viewInfo.getView();
        if (view != null && ViewUtils.isVisible(view)) {
          View rootView = view.getRootView();
          // De-dupe root views since the same one may show up from multiple
          // views.
          if (rootView != null && !seenRoots.containsKey(rootView)) {
            seenRoots.put(rootView, rootView);
            // Keep root views sorted by ascending z value.
            float newViewZ = ViewUtils.getZ(rootView);
            // This is an insertion sort from the end. For existing z values [0, 2, 5] and a new z
            // of 2, the index moves from 3 to 2 and stops, because 2 > 2 is false. The result is
            // [0, 2, 2(new), 5], so equal z values keep their discovery order.
            int insertionIndex = rootViews.size();
            while (insertionIndex > 0) {
              float existingViewZ = ViewUtils.getZ(rootViews.get(insertionIndex - 1));
              if (existingViewZ > newViewZ) {
                --insertionIndex;
              } else {
                break;
              }
            }
            rootViews.add(insertionIndex, rootView);
          }
        }
      }
    }
    return rootViews;
  }

  @Override
  public JSONObject getViewBounds(View visibleView) {
    // The bounds are all zero whatever visibleView is; only the tracking info varies.
    JSONObject bounds = BoundsJson.create(0, 0, 0, 0);
    BoundsJson.putTrackingInfo(bounds, TrackingInfo.get());
    return bounds;
  }
}
