package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A destination of a navigation graph, or a graph itself: a graph holds its child destinations and the id of the
 * one that it starts at. Each destination knows the graphs around it through its chain of nodes.
 */
public class NavDestination {
    public final int id;
    /** The fragment class that shows this destination; null for a graph. */
    public final String className;
    public NavNode nodes;
    public int startDestination;
    public final Map<Integer, NavDestination> children = new LinkedHashMap<>();
    public final SparseArray<NavAction> actions = new SparseArray<>();
    public final List<Uri> deepLinks = new ArrayList<>();
    public final Bundle defaultArgs = new Bundle();

    public NavDestination(int id, String className) {
        this.id = id;
        this.className = className;
    }

    /** Adds a destination to this graph; the first one added is the start unless one is set. */
    public final void addDestination(NavDestination destination) {
        if (children.isEmpty() && startDestination == 0) {
            startDestination = destination.id;
        }
        children.put(destination.id, destination);
        destination.nodes = new NavNode(this);
    }

    /** This destination or the one of this graph, at any depth, with the given id; null when there is none. */
    public final NavDestination findNode(int destinationId) {
        if (id == destinationId) {
            return this;
        }
        for (NavDestination child : children.values()) {
            NavDestination found = child.findNode(destinationId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The action with the given id, of this destination or else of the graphs around it. */
    public final NavAction findAction(int actionId) {
        NavAction action = actions.get(actionId);
        if (action == null && nodes != null) {
            return nodes.graph.findAction(actionId);
        }
        return action;
    }

    /** The first destination, this one or one inside it, that has a deep link to the request's uri. */
    public final DeepLinkMatch findDeepLink(NavDeepLinkRequest request) {
        if (request.uri != null && deepLinks.contains(request.uri)) {
            return new DeepLinkMatch(this, new Bundle());
        }
        for (NavDestination child : children.values()) {
            DeepLinkMatch match = child.findDeepLink(request);
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    /** The destination's default arguments, overridden by the given ones. */
    public final Bundle getArgs(Bundle args) {
        Bundle merged = new Bundle(defaultArgs);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    /**
     * The ids to navigate through, from the outermost graph (or the one below previous) down to this destination.
     * A graph's start destination is left out, as navigating to the graph shows it.
     */
    public final int[] getHierarchyIds(NavDestination previous) {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        int current = id;
        for (NavNode parent = nodes; ; parent = parent.next) {
            if (parent == null || parent.id != current) {
                ids.addFirst(current);
            }
            if (parent == null || (previous != null && parent.parentId == previous.id)) {
                break;
            }
            current = parent.parentId;
        }
        int[] hierarchy = new int[ids.size()];
        int i = 0;
        for (int value : ids) {
            hierarchy[i++] = value;
        }
        return hierarchy;
    }

    @Override
    public String toString() {
        return "Destination(0x" + Integer.toHexString(id) + ")" + (className != null ? " class=" + className : "");
    }
}
