/*
 * Emits the elements of an array through a pull queue: a consumer whose fusion request has the
 * first mode bit set gets mode 1, then drains items with poll until isEmpty is true. Calling clear
 * skips the remaining items by moving the index to the end. The volatile disposed flag lets
 * another thread read it.
 */
package unnamed;

public final class ArrayFusionEmitter<T> extends FusedQueue<T> {
    public int index;
    public boolean fusionNotified;
    public volatile boolean disposed;
    public final Observer2<? super T> downstream;
    public final T[] items;

    public ArrayFusionEmitter(Observer2<? super T> downstream, T[] items) {
        this.downstream = downstream;
        this.items = items;
    }

    @Override
    public final int requestFusion(int mode) {
        int i;
        // Only bit 1 of the requested mode is honoured; e.g. mode 3 returns 1 and sets
        // fusionNotified, while mode 2 returns 0 and leaves it false.
        if ((mode & 1) != 0) {
            this.fusionNotified = true;
            i = 1;
        } else {
            i = 0;
        }
        return i;
    }

    @Override
    public final void clear() {
        // Moving the index to the length makes isEmpty true and poll return null from now on.
        this.index = this.items.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.index == this.items.length;
    }

    @Override
    public final T poll() {
        if (this.index == this.items.length) {
            return null;
        }

        T t = this.items[index++];

        Checks2.requireNonNull(t, "The array element is null");
        return t;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
