/*
 * Navigates with a NavController fetched from the provider inside a trace scope, which each
 * navigation call opens and closes itself. navigate(int) wraps the id in a destination and passes
 * it to navigateTo. navigateTo writes the current account id into the arguments, resolves the id
 * as an action of the current destination or as a plain destination id, and hands the merged
 * arguments to the controller. navigateUp either returns f()'s answer or, when d() returns 1,
 * builds a deep-link intent to a parent destination, launches it as a new task stack and finishes
 * the current activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;
import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Account-scoped navigation util.
 *
 * <p>All methods retrieve {@link NavController} instances in a tiktok traced scope.
 */
public final class AccountNavigator implements Navigator {

    /**
     * Queried again on each call rather than kept, so every navigation uses whatever controller
     * the provider returns at that moment.
     */
    private final Provider<NavController> navControllerSupplier;
    /**
     * Read on each navigateTo call, and its account id is copied into the navigation arguments.
     */
    private final Files<AccountId> accountSupplier;

    public AccountNavigator(Files<AccountId> accountSupplier, Provider<NavController> navControllerSupplier) {
        this.accountSupplier = accountSupplier;
        this.navControllerSupplier = navControllerSupplier;
    }

    @Override
    public final void navigate(int action) {
        // The destination carries no arguments, so navigateTo starts from an empty Bundle that
        // ends up holding only the two account keys.
        navigateTo(TikTokNavDestination.builder(action).build());
    }

    @Override
    public final boolean navigateUp() {
        // The try-with-resources closes the scope on every return and on any thrown exception.
        try (TraceScope scope = Tracer.startScope()) {
            NavController navController = navControllerSupplier.get();
            // Only this branch can build a deep link; any other value of d() leaves the result to
            // f().
            if (navController.d() == 1) {
                NavDestination currentNode = navController.c();
                // getClass() throws NullPointerException when c() yields null, so the walk below
                // never starts from a null node.
                currentNode.getClass();
                int currentId = currentNode.id;
                // Walks the node chain while tracking an id. A node whose id equals the tracked id
                // moves the tracked id to its parentId, and the first node with a different id
                // ends the walk with its parentId as the target. Example: tracked id 10 and nodes
                // (10→20), (20→30), (40→50) stop on the third node, so 50 is the target. If the
                // chain runs out first, the method falls through and returns false.
                for (NavNode nextParent = currentNode.nodes; nextParent != null; nextParent = nextParent.next) {
                    if (nextParent.id != currentId) {
                        Bundle deepLinkBundle = new Bundle();
                        Activity activity = navController.a;
                        // The launching intent is forwarded only when it has data, so a launch
                        // without data adds neither the intent nor any matched arguments to the
                        // extras.
                        if (activity != null && activity.getIntent() != null) {
                            Activity activity1 = navController.a;
                            activity1.getClass();
                            Intent intent1 = activity1.getIntent();
                            intent1.getClass();
                            if (intent1.getData() != null) {
                                Activity activity2 = navController.a;
                                activity2.getClass();
                                deepLinkBundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity2.getIntent());
                                NavDestination navDestination = navController.b;
                                // A null b throws NullPointerException here, before any intent is
                                // built.
                                navDestination.getClass();
                                Activity activity3 = navController.a;
                                activity3.getClass();
                                Intent intent = activity3.getIntent();
                                NavDeepLinkRequest navDeepLinkRequest = new NavDeepLinkRequest(Objects.requireNonNull(intent));
                                // Arguments from a matching deep link in b are merged into the
                                // extras; with no match the bundle holds only the forwarded
                                // intent.
                                DeepLinkMatch deepLinkMatch = navDestination.findDeepLink(navDeepLinkRequest);
                                if (deepLinkMatch != null) {
                                    Bundle args = deepLinkMatch.destination.getArgs(deepLinkMatch.args);
                                    deepLinkBundle.putAll(args);
                                }
                            }
                        }
                        DeepLinkBuilder deepLinkBuilder = new DeepLinkBuilder(navController);
                        int parentNodeId = nextParent.parentId;
                        // The builder's list is reset to a single entry so the new stack targets
                        // exactly the chosen parent.
                        deepLinkBuilder.destinations.clear();
                        deepLinkBuilder.destinations.add(new DestinationEntry(parentNodeId));
                        // Each listed id must exist in the graph; otherwise
                        // IllegalArgumentException names the id by its resource name.
                        if (deepLinkBuilder.graph != null) {
                            for (DestinationEntry destinationEntry : deepLinkBuilder.destinations) {
                                int id = destinationEntry.id;
                                if (deepLinkBuilder.findDestination(id) == null) {
                                    throw new IllegalArgumentException("Navigation destination " + MathUtil.getResourceName(deepLinkBuilder.context, id) + " cannot be found in the navigation graph " + deepLinkBuilder.graph);
                                }
                            }
                        }
                        deepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkBundle);
                        if (deepLinkBuilder.graph == null) {
                            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
                        }
                        if (deepLinkBuilder.destinations.isEmpty()) {
                            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
                        }
                        // Collects the ids of each destination's hierarchy in order, plus a
                        // parallel list with one null argument per id so both extras have the same
                        // length.
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        NavDestination navDestination2 = null;
                        for (Iterator it2 = deepLinkBuilder.destinations.iterator(); it2.hasNext(); ) {
                            DestinationEntry destinationEntry3 = (DestinationEntry) it2.next();

                            int destId = destinationEntry3.id;
                            Bundle args2 = destinationEntry3.args;
                            NavDestination findDestination3 = deepLinkBuilder.findDestination(destId);
                            if (findDestination3 == null) {
                                throw new IllegalArgumentException("Navigation destination " + MathUtil.getResourceName(deepLinkBuilder.context, destId) + " cannot be found in the navigation graph " + deepLinkBuilder.graph);
                            }

                            // The previously added destination is passed in, and null for the
                            // first entry.
                            int[] hierarchy = findDestination3.getHierarchyIds(navDestination2);
                            for (int id5 : hierarchy) {
                                arrayList.add(id5);
                                arrayList2.add(null);
                            }
                            navDestination2 = findDestination3;
                        }
                        // Ints.toArray unboxes the collected ids into the int[] that the extra
                        // takes.
                        int[] deepLinkIds = com.google.common.primitives.Ints.toArray(arrayList);
                        deepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIds);
                        deepLinkBuilder.intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arrayList2);
                        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(deepLinkBuilder.context);
                        Intent intent = deepLinkBuilder.intent;
                        // A copy of the builder's intent goes on the stack, so the extras written
                        // below land on the copy while the original stays the attached payload.
                        taskStackBuilder.addNextIntent(new Intent(intent));
                        int size = taskStackBuilder.getIntentCount();
                        // Every intent in the stack gets the builder's intent attached; a null
                        // from editIntentAt is skipped.
                        for (int i = 0; i < size; i++) {
                            Intent intent2 = taskStackBuilder.editIntentAt(i);
                            if (intent2 != null) {
                                intent2.putExtra("android-support-nav:controller:deepLinkIntent", deepLinkBuilder.intent);
                            }
                        }
                        // After the new stack starts, the current activity, if any, is finished
                        // and true is returned.
                        taskStackBuilder.startActivities();
                        Activity activity4 = navController.a;
                        if (activity4 != null) {
                            activity4.finish();
                        }
                        return true;
                    }
                    currentId = nextParent.parentId;
                }
            } else {
                // When d() is not 1, the method defers to f(): true is returned as is, and false
                // falls through to the final return.
                if (navController.f()) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Throws IllegalStateException when there is no current node, and IllegalArgumentException
     * when the id resolves to nothing or to 0 without a popUpTo; otherwise it hands the
     * destination, the merged arguments and the options to i().
     */
    public final void navigateTo(TikTokNavDestination destination) {
        Bundle args = destination.args;
        // A non-null args Bundle is written to directly, so the caller's own Bundle gains both
        // account keys.
        if (args == null) {
            args = new Bundle();
        }

        // Requires accountSupplier to be a PresentValue holding an Account; any other type fails
        // this cast before navigation starts.
        AccountId account = (AccountId) ((PresentValue) accountSupplier).value;
        // The same id goes under both keys, and both values later override any action default that
        // has the same key.
        args.putInt("account_id", account.id);
        args.putInt("TIKTOK_FRAGMENT_ACCOUNT_ID", account.id);

        int id = destination.action;

        try (TraceScope scope = Tracer.startScope()) {
            NavController navController = navControllerSupplier.get();

            NavAction navAction;
            Bundle bundle = null;
            NavOptions navOptions = null;

            NavDestination currentNode;
            // The current node is the destination of the last entry in f, or b when f is empty.
            if (((NavController) navController).f.isEmpty()) {
                currentNode = ((NavController) navController).b;
            } else {
                currentNode = ((NavController) navController).f.last().destination;
            }

            if (currentNode == null) {
                throw new IllegalStateException("no current navigation node");
            }

            // An id naming an action on the current node yields that action's destination, options
            // and a copy of its defaults; any other id is treated as a destination id with no
            // options.
            navAction = currentNode.findAction(id);
            int destId;
            if (navAction != null) {
                navOptions = navAction.options;
                destId = navAction.destinationId;
                Bundle defaultArgs = navAction.defaultArgs;
                if (defaultArgs != null) {
                    // Defaults are copied into a fresh Bundle so the merge below leaves the
                    // action's own Bundle unchanged.
                    bundle = new Bundle();
                    bundle.putAll(defaultArgs);
                }
            } else {
                destId = id;
            }

            if (bundle == null) {
                bundle = new Bundle();
            }
            // Caller arguments are applied after the defaults, so the caller wins on a shared key:
            // default k=1 and argument k=2 give k=2.
            bundle.putAll(args);

            // A destination of 0 is accepted only as a pop. If the options have a popUpTo other
            // than -1, g() gets that id and the inclusive flag and nothing is navigated to.
            // Example: an action with destination 0 and popUpTo 42 pops to 42 and returns.
            if (destId == 0) {
                if (navOptions != null) {
                    int i = navOptions.popUpTo;
                    if (i != -1) {
                        ((NavController) navController).g(i, navOptions.popUpToInclusive);
                        return;
                    }
                }
            }

            if (destId == 0) {
                throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo".toString());
            }

            // When b() finds no destination, the error text depends on whether the id came through
            // an action; if it did, the message names both the action and its target.
            NavDestination destination1 = ((NavController) navController).b(destId);
            if (destination1 == null) {
                String resName = MathUtil.getResourceName(((NavController) navController).n, destId);
                if (navAction == null) {
                    throw new IllegalArgumentException("Navigation action/destination " + resName + " cannot be found from the current destination " + currentNode);
                }

                throw new IllegalArgumentException(("Navigation destination " + resName + " referenced from action " + MathUtil.getResourceName(((NavController) navController).n, id) + " cannot be found from the current destination " + currentNode).toString());
            }

            ((NavController) navController).i(destination1, bundle, navOptions);
        }
    }

}
