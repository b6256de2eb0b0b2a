/*
 * Holder marker that keeps the RecyclerAdapter given at construction.
 */
package unnamed;

public final class ContextHolder5 implements HolderMarker {
    public final RecyclerAdapter context;

    public ContextHolder5(RecyclerAdapter o) {
        this.context = o;
    }
}
