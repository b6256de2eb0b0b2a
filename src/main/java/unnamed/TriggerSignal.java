package unnamed;

/** A signal that triggers a lens collection; SwitchMapper turns it into the collection's TriggeredEvent2. */
public class TriggerSignal {
}
