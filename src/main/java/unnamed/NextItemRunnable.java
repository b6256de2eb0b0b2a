/*
 * Moves the target's pager one step forward by asking the controller for the item after the
 * state's current index and making that the controller's item.
 */
package unnamed;

public final class NextItemRunnable implements Runnable {
    public final ExecutorTask target;

    public NextItemRunnable(ExecutorTask target) {
        this.target = target;
    }

    @Override
    public final void run() {
        StreamPager stream = target.stream;
        // currentIndex is read when run executes, not when the runnable is created.
        SlotMap nextItem = stream.controller.itemAt(stream.state.currentIndex + 1);
        target.stream.controller.setItem(nextItem);
    }
}
