package unnamed;

/** An option of capture that a startup provider may be bound to; nothing reads a member of it yet. */
public interface CaptureOption {
}
