/*
 * Builds one ZOrderTraverser and a RootViewTraverser that delegates to it, so roots and groups
 * share a single group traverser.
 */
package seldanor;

public class ViewTraversers {
    private final ZOrderTraverser groupTraverser;
    private final RootViewTraverser rootTraverser;

    public ViewTraversers() {
        groupTraverser = new ZOrderTraverser();
        rootTraverser = new RootViewTraverser(groupTraverser);
    }

    public ViewTraverser getRootTraverser() {
        return rootTraverser;
    }

    public ViewTraverser getGroupTraverser() {
        return groupTraverser;
    }
}
