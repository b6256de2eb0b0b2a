package unnamed;

import java.util.ArrayList;

/**
 * Keeps the item animations of a list while they run: changes, removals and moves. Each ended
 * animation gives its holder back to recycling; once none runs, the finished listeners run once.
 */
public class ItemAnimatorImpl {
    public final ArrayList<ItemViewHolder> pendingAnimations = new ArrayList<>();
    public final ArrayList<ItemViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<ItemViewHolder> moveAnimations = new ArrayList<>();
    private final ArrayList<Runnable> finishedListeners = new ArrayList<>();

    public boolean isRunning() {
        return !pendingAnimations.isEmpty() || !pendingRemovals.isEmpty() || !moveAnimations.isEmpty();
    }

    /** Runs the listener once no animation runs: now if none does. */
    public void addFinishedListener(Runnable listener) {
        finishedListeners.add(listener);
        dispatchFinished();
    }

    public void dispatchAnimationFinished(ItemViewHolder holder) {
        holder.setIsRecyclable(true);
    }

    public void dispatchFinished() {
        if (isRunning()) {
            return;
        }
        ArrayList<Runnable> listeners = new ArrayList<>(finishedListeners);
        finishedListeners.clear();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
