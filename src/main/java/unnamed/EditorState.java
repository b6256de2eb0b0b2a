package unnamed;

/** The state of the photo editor, one per component; nothing reads a member of it yet. */
public final class EditorState {
}
