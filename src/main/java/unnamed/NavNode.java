package unnamed;

/**
 * A link from a destination to the graph that holds it: id is the graph's start destination, parentId the graph's
 * own id, and next the link from that graph to its own parent graph (null at the root).
 */
public final class NavNode {
    public final NavDestination graph;
    public final int id;
    public final int parentId;
    public final NavNode next;

    public NavNode(NavDestination graph) {
        this.graph = graph;
        this.id = graph.startDestination;
        this.parentId = graph.id;
        this.next = graph.nodes;
    }
}
