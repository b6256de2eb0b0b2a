package unnamed;

/** Whether the input is turned sideways (90 or 270 degrees), so that its width and height trade places. */
public final class RotationFlag {
    public boolean sideways;
}
