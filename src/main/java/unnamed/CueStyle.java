package unnamed;

/** A region of a timed-text document: where the cues placed in it stand, as fractions of the view. */
public final class CueStyle {
    public final float position;
    public final float line;

    public CueStyle(float position, float line) {
        this.position = position;
        this.line = line;
    }
}
