package unnamed;

/**
 * Describes an output by its capture mode, an integer format and a ListenerHandle sink.
 */
public interface Output {

    public abstract CaptureMode2 getKind();

    public abstract int getFormat();

    public abstract ListenerHandle getSink();

}
