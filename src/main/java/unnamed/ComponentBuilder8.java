/*
 * Collects the dependencies of a LensButtonProvider through public fields, then builds the
 * provider. Callers set every field first. build passes each field, together with its expected
 * class, to Preconditions3.checkSet, and creates the provider only after all nine checks have run.
 */
package unnamed;

public final class ComponentBuilder8 extends AbstractBuilder {
    public ButtonHost host;
    public Observable3 primaryEvents;
    public Observable3 secondaryEvents;
    /**
     * A boxed Boolean, so it stays null until it is set and can be caught by its check.
     */
    public Boolean enabled;
    public Observable3 extraEvents;
    public ButtonResources resources;
    public ButtonEventSink eventSink;
    public ElapsedTimeSource clock;
    public rjb consumer;

    @Override
    public final Object build() {
        Preconditions3.checkSet(this.host, ButtonHost.class);
        Preconditions3.checkSet(this.primaryEvents, Observable3.class);
        Preconditions3.checkSet(this.secondaryEvents, Observable3.class);
        Preconditions3.checkSet(this.enabled, Boolean.class);
        Preconditions3.checkSet(this.extraEvents, Observable3.class);
        Preconditions3.checkSet(this.resources, ButtonResources.class);
        Preconditions3.checkSet(this.eventSink, ButtonEventSink.class);
        Preconditions3.checkSet(this.clock, ElapsedTimeSource.class);
        Preconditions3.checkSet(this.consumer, rjb.class);
        return new LensButtonProvider(this.host, this.primaryEvents, this.secondaryEvents, this.enabled, this.extraEvents, this.resources, this.eventSink, this.clock);
    }
}
