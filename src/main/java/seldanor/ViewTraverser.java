/*
 * Walks a view tree by handing each reached view to a ViewVisitor. The visitor gets the traverser
 * to continue with and the current bounds.
 */
package seldanor;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {
  void traverse(View startView, JSONObject currentBounds,
      ViewVisitor visitor, boolean byZOrder,
      boolean logWarnings);

  JSONObject getViewBounds(View visibleView);

  interface ViewVisitor {
    void visit(View view, ViewTraverser traverser, JSONObject bounds,
        boolean logWarnings);
  }
}
