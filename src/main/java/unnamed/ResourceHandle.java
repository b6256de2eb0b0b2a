package unnamed;

/** A resource handed out open: the one who holds the handle closes it (CloseableHolder2). */
public final class ResourceHandle {
    public Closeable2 closeable;
}
