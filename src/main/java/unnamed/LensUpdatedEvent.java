package unnamed;

/** An applied lens was updated; TypedMapper3's lens-event check (isLensEvent) accepts it. */
public final class LensUpdatedEvent extends LensEvent {
}
