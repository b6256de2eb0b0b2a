package unnamed;

/** A lens was applied; TypedMapper3's lens-event check (isLensEvent) accepts it. */
public final class LensAppliedEvent extends LensEvent {
}
