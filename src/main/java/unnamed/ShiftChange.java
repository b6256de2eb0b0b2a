package unnamed;

/** The change that shifts a Bundle3 format's bounds by the pad handed with it. */
public final class ShiftChange extends ChangeType {
}
