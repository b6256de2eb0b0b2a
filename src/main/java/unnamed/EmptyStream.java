package unnamed;

public final class EmptyStream implements Timeout {
    @Override
    public final long read(Buffer2 buffer2, long j) {
        return -1L;
    }

    @Override
    public final TimeoutValue timeout() {
        return TimeoutValue.NONE;
    }

    @Override
    public final void close() {
    }
}
