/*
 * Takes each incoming value as a FrameInput and passes it, with this consumer and the owning
 * PreviewRenderer, to that renderer's mainThreadRunner inside a RunnableTask2.
 */
package unnamed;

public final class IndexedConsumer<T> implements ValueListener {
    public final PreviewRenderer owner;
    public final SingleFrameWithCallbackInput handler;
    public final int index;

    public IndexedConsumer(PreviewRenderer previewRenderer, SingleFrameWithCallbackInput singleFrameWithCallbackInput, int i) {
        this.owner = previewRenderer;
        this.handler = singleFrameWithCallbackInput;
        this.index = i;
    }

    @Override
    public final void onValue(Object obj) {
        // A value that is not a FrameInput fails here with ClassCastException.
        FrameInput frameInput = (FrameInput) obj;
        PreviewRenderer previewRenderer = this.owner;
        previewRenderer.mainThreadRunner.invoke(new RunnableTask2(previewRenderer, this, frameInput));
    }
}
