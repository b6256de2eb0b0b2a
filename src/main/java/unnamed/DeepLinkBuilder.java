package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the intent that starts a new task at given destinations of a controller's graph: the intent opens this
 * activity (or the package's launcher) and clears the task.
 */
public final class DeepLinkBuilder {
    public final Context context;
    public final NavDestination graph;
    public final Intent intent;
    public final List<DestinationEntry> destinations = new ArrayList<>();

    public DeepLinkBuilder(NavController navController) {
        context = navController.n;
        graph = navController.b;
        Intent launch = context instanceof Activity
                ? new Intent(context, context.getClass())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent = launch != null ? launch : new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /** The destination of the graph with the given id, or null. */
    public final NavDestination findDestination(int id) {
        return graph.findNode(id);
    }
}
