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
        // The value must be UserData; anything else throws ClassCastException.
        UserData state = (UserData) value;

        this.bus.subscribeToLensCore(new SetUserDataFunction(state));
    }
}
