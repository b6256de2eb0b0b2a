/*
 * Builder that collects a config and three observable streams, then creates a StreamComponent from
 * them.
 */
package unnamed;

public final class ComponentBuilder12 extends AbstractBuilder {
    public ComponentConfig config;
    public Observable3 previewStream;
    public Observable3 captureStream;
    public Observable3 resultStream;

    @Override
    public final Object build() {
        // Each of the four fields goes through Preconditions3.checkSet with its expected type
        // before the component is created.
        Preconditions3.checkSet(this.config, ComponentConfig.class);
        Preconditions3.checkSet(this.previewStream, Observable3.class);
        Preconditions3.checkSet(this.captureStream, Observable3.class);
        Preconditions3.checkSet(this.resultStream, Observable3.class);
        return new StreamComponent(this.config, this.previewStream, this.captureStream, this.resultStream);
    }
}
