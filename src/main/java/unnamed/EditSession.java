package unnamed;

/** The photo editor's session, one per component; nothing reads a member of it yet. */
public final class EditSession {
}
