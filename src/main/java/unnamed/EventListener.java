package unnamed;

/**
 * A media period's callback: inject asks for more loading (continue-loading request), onEvent
 * tells that the period has prepared.
 */
public interface EventListener extends MembersInjector<MediaPeriod> {
    void onEvent(SeekableMediaPeriod period);
}
