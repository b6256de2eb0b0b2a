/*
 * Holds a provider of DevOnlyPreconditions as a public final field and does nothing else.
 */
package unnamed;

public final class ProcessingEventsProvider {
    public ProcessingEventsProvider(Provider6<DevOnlyPreconditions> eventsProvider) {
        this.eventsProvider = eventsProvider;
    }
    public final Provider6<DevOnlyPreconditions> eventsProvider;
}
