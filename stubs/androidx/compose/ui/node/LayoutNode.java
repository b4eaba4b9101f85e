// Stand-in for Jetpack Compose's LayoutNode: only the two fields the app's comparator reads.
package androidx.compose.ui.node;

public class LayoutNode {
    /** The node's z-index. */
    public float F;
    /** The order the node was placed in. */
    public int w;
}
