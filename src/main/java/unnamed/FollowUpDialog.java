package unnamed;

/** The event that a dismissed feedback dialog sends from the fragment that owns it, which shows what follows. */
public final class FollowUpDialog implements Event2 {
}
