package unnamed;

public final class EventRelay implements CtaComponent {
    public final LensPublisher<LensEvent> subject;
    public final MultiComponentScope bus;

    public EventRelay(MultiComponentScope bus) {
        this.bus = bus;
        // subject is still null while this registration runs.
        bus.subscribeAndTrack(new EventRelayCallback(this));
        this.subject = LensPublisher.create();
    }

    @Override
    public final void accept(Object value) {
        // The value must be a UserRecord; anything else throws ClassCastException.
        UserRecord state = (UserRecord) value;

        this.bus.subscribeToLensCore(new SetUserDataFunction(state));
    }
}
