/*
 * Callbacks that decide whether an item holder can be dragged or swiped and that handle its drop.
 */
package unnamed;

public interface ItemCallback {

    void onDrop(final Disposable holder);

    boolean isDraggable(final Disposable holder);

    boolean isSwipeable(final Disposable holder);
}
