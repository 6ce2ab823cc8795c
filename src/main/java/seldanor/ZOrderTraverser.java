/*
 * Visits the direct children of a ViewGroup, either in child-index order or grouped by ascending
 * z. It passes itself as the traverser, so the visitor can recurse further. A start view that is
 * not a group yields no visits. getViewBounds gives a view's screen position and size.
 */
package seldanor;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

import viewutil.BoundsJson;

/**
 * Determines view bounds and traverses the children of view groups.
 */
public class ZOrderTraverser implements ViewTraverser {

  /**
   * A buffer shared across getViewBounds calls and overwritten by each getLocationOnScreen.
   */
  private final int[] location = new int[2];

  /**
   * Visits the children of the given view group ordered by their z value.
   *
   * @param viewParent The view group whose children are visited.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP) private void traverseByZOrder(
      ViewGroup viewParent, JSONObject currentBounds,
      ViewVisitor visitor, boolean logWarnings) {
    // z value to view mappings.
    HashMap<Float, ArrayList<View>> tasks = new HashMap<>();
    for (int i = 0; i < viewParent.getChildCount(); i++) {
      View childView = viewParent.getChildAt(i);
      // Children are grouped by their exact Float z. Within one group they stay in child-index
      // order.
      ArrayList<View> itemsOfSameZ = tasks.get(childView.getZ());
      if (itemsOfSameZ == null) {
        itemsOfSameZ = new ArrayList<>();
        tasks.put(childView.getZ(), itemsOfSameZ);
      }
      itemsOfSameZ.add(childView);
    }
    ArrayList<Float> zValues = new ArrayList<>(tasks.keySet());
    // Sort z values in ascending order (lowest z value first).
    Collections.sort(zValues);

    for (Float zValue : zValues) {
      for (View childView : tasks.get(zValue)) {
        // currentBounds is passed unchanged to every child.
        visitor.visit(childView, this, currentBounds, logWarnings);
      }
    }
  }

  private void traverseChildren(ViewGroup viewParent,
      JSONObject currentBounds, ViewVisitor visitor,
      boolean logWarnings) {
    for (int i = 0; i < viewParent.getChildCount(); i++) {
      View child = viewParent.getChildAt(i);
      visitor.visit(child, this, currentBounds, logWarnings);
    }
  }

  @Override
  public JSONObject getViewBounds(View view) {
    // A null view gets all-zero bounds instead of an exception.
    if (view == null) {
      return BoundsJson.create(0, 0, 0, 0);
    }
    int width = view.getWidth();
    int height = view.getHeight();
    view.getLocationOnScreen(location);

    return BoundsJson.create(location[0], location[1], width, height);
  }

  @Override
  public void traverse(View startView, JSONObject currentBounds,
      ViewVisitor visitor, boolean byZOrder, boolean logWarnings) {
    ViewGroup viewParent;
    if (startView instanceof ViewGroup) {
      viewParent = (ViewGroup) startView;
    } else {
      // A plain View has no children, so nothing is visited.
      return;
    }

    if (byZOrder) {
      traverseByZOrder(viewParent, currentBounds, visitor, logWarnings);
    } else {
      traverseChildren(viewParent, currentBounds, visitor, logWarnings);
    }
  }
}
