/*
 * Ties a coordinator fragment to its WebCoordinatorInfo and its peer holder. Unless the fragment's
 * arguments already hold info, the constructor stores a new one numbered from the shared
 * IdCounter. It then registers a fragment lifecycle callback wrapping a runnable that calls
 * peerHolder.a(). whenReady runs an action at once with the peer state's fragment when peerState
 * is set, and otherwise queues a CoordinatorTask in pendingRunnables.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

public final class WebCoordinator {

    public final es fragment;
    public boolean attached;
    public final Queue<Runnable> pendingCallbacks = new ArrayDeque<>();
    public final Queue<Runnable> pendingRunnables = new ArrayDeque<>();
    public PeerState peerState;
    public final ucw<WebCoordinatorPeer> peerHolder;

    public WebCoordinator(WebConfig config, WebCoordinatorParams params, es fragment, ucw<WebCoordinatorPeer> peerHolder, IdCounter idCounter) {
        this.fragment = fragment;
        this.peerHolder = peerHolder;
        Bundle arguments = fragment.m;
        // Info that is already present is reused rather than replaced, so the id and config it
        // carries stay the same.
        if (arguments == null || arguments.getParcelable("web-coordinator-info") == null) {
            WebCoordinatorInfo info = new WebCoordinatorInfo(idCounter.counter.incrementAndGet(), config, params);
            Bundle newArguments = fragment.m;
            if (newArguments == null) {
                newArguments = new Bundle();
            }

            newArguments.putParcelable("web-coordinator-info", info);
            // The Bundle, whether new or existing, is passed back through as() once the info is in
            // it.
            fragment.as(newArguments);
        } else {
            // Verifies that the stored coordinator info can be found.
            WebCoordinatorInfo.fromFragment(fragment);
        }

        Runnable runnable = () -> peerHolder.a();
        fs fragmentManager = fragment.y;
        Checks.checkNotNull(fragmentManager);
        fo callback = new fo(fragment, runnable);
        // false limits the callback to fragments of this manager, not of nested child managers.
        fragmentManager.manager.registerFragmentLifecycleCallbacks(callback, false);
    }

    /**
     * Works from any fragment at or below the coordinator. The coordinator must be ComponentAware
     * with a peer that implements CoordinatorProvider; otherwise a cast throws ClassCastException.
     */
    public static WebCoordinator fromFragment(es fragment) {
        es coordinator = FragmentLookup.requireCoordinatorFragment(fragment);
        return ((CoordinatorProvider) ((ComponentAware) coordinator).getPeer()).getCoordinator();
    }

    public final void whenReady(Consumer<es> action) {
        PeerState peerState = this.peerState;
        if (peerState != null) {
            action.accept(peerState.getFragment());
            return;
        }
        // When it runs, the queued task calls whenReady again with the same action, so the action
        // executes then if peerState is set, or is queued once more.
        this.pendingRunnables.add(new CoordinatorTask(this, action, null));
    }
}
