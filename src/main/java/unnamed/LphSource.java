package unnamed;

/** An item of the lenses component's Lph stream (getLphSource); no caller reads a member of it. */
public interface LphSource {
}
