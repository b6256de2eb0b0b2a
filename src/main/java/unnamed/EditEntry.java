package unnamed;

/** One edit of a photo that the edit cache keeps; nothing reads a member of it yet. */
public final class EditEntry {
}
