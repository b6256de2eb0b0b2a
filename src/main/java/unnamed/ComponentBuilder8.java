package unnamed;

public final class ComponentBuilder8 extends AbstractBuilder {
    public ButtonHost host;
    public Observable3 primaryEvents;
    public Observable3 secondaryEvents;
    public Boolean enabled;
    public Observable3 extraEvents;
    public ButtonResources resources;
    public ButtonEventSink eventSink;
    public ElapsedTimeSource clock;
    public rjb consumer;

    @Override
    public final Object build() {
        // qnb.a receives each field with its expected class, in declaration order, before anything
        // is built.
        qnb.a(this.host, ButtonHost.class);
        qnb.a(this.primaryEvents, Observable3.class);
        qnb.a(this.secondaryEvents, Observable3.class);
        qnb.a(this.enabled, Boolean.class);
        qnb.a(this.extraEvents, Observable3.class);
        qnb.a(this.resources, ButtonResources.class);
        qnb.a(this.eventSink, ButtonEventSink.class);
        qnb.a(this.clock, ElapsedTimeSource.class);
        qnb.a(this.consumer, rjb.class);
        // Argument order must match LensButtonProvider: host, primary, secondary, enabled, extra,
        // resources, sink, clock.
        return new LensButtonProvider(this.host, this.primaryEvents, this.secondaryEvents, this.enabled, this.extraEvents, this.resources, this.eventSink, this.clock);
    }
}
