/*
 * Stand-in for the navigation library's NavController (androidx.navigation). The app calls it under short member
 * names and hands it its own destination types, which no served version of the library takes; so this keeps a plain
 * back stack with only the members that the app calls: a the activity, n the context, b the graph, f the back stack,
 * j the listeners told of each change, c() the current destination, d() the stack's size, f() pop, g() pop up to a
 * destination, b(int) find a destination, i() navigate; the navigation host overrides changed() to show the new top.
 */
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.ArrayDeque;
import unnamed.MenuUpdater;
import unnamed.NavDestination;
import unnamed.NavOptions;
import unnamed.axm;

public class NavController {
    public final Context n;
    public final Activity a;
    public NavDestination b;
    public final ArrayDeque<axm> f = new ArrayDeque<>();
    public final List<MenuUpdater> j = new CopyOnWriteArrayList<>();

    public NavController(Context context) {
        n = context;
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        a = base instanceof Activity ? (Activity) base : null;
    }

    /** The destination on top of the back stack; the graph while the stack is empty. */
    public NavDestination c() {
        return f.isEmpty() ? b : f.last().destination;
    }

    /** How many destinations the back stack holds. */
    public int d() {
        return f.size();
    }

    /** Pops the top destination; false, and nothing popped, when it is the only one. */
    public boolean f() {
        if (f.size() <= 1) {
            return false;
        }
        f.removeLast();
        changed();
        return true;
    }

    /** Pops the destinations above the one with the given id, and that one too when inclusive; false if it isn't on the stack. */
    public boolean g(int destinationId, boolean inclusive) {
        boolean found = false;
        for (axm entry : f) {
            found |= entry.destination.id == destinationId;
        }
        if (!found) {
            return false;
        }
        while (f.last().destination.id != destinationId) {
            f.removeLast();
        }
        if (inclusive) {
            f.removeLast();
        }
        changed();
        return true;
    }

    /** The destination of the graph with the given id, or null. */
    public NavDestination b(int destinationId) {
        return b == null ? null : b.findNode(destinationId);
    }

    /** Pops as the options say, then shows the destination with its default arguments and the given ones. */
    public void i(NavDestination destination, Bundle args, NavOptions options) {
        if (options != null && options.popUpTo != -1) {
            g(options.popUpTo, options.popUpToInclusive);
        }
        f.addLast(new axm(destination, destination.getArgs(args)));
        changed();
    }

    /** Tells the listeners of a change of the back stack. */
    protected void changed() {
        for (MenuUpdater listener : j) {
            listener.updateMenu();
        }
    }
}
