package unnamed;

/** What photos are enhanced with; nothing reads a member of it yet. */
public interface EnhancementOptions {
}
