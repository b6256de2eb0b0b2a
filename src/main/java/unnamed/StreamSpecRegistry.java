package unnamed;

/** A binding that CaptureSessionFactory's second form resolves; nothing calls a member of it. */
public interface StreamSpecRegistry {
}
