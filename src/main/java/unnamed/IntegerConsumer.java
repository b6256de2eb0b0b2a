/*
 * Consumer that stores each Integer it receives as the renderer's forcedRotation, replacing the
 * previous value; input of another type fails the cast.
 */
package unnamed;

public final class IntegerConsumer<T> implements Consumer4 {
    public final PreviewRenderer renderer;

    public IntegerConsumer(PreviewRenderer previewRenderer) {
        this.renderer = previewRenderer;
    }

    @Override
    public final void accept(Object obj) {
        this.renderer.forcedRotation = (Integer) obj;
    }
}
