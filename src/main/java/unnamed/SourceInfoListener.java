package unnamed;

/**
 * Told by a media period what it learned of its source (duration, seekable, live); the period's
 * source implements it (PreparePeriodTask hands the values to FileDescriptorMediaSource).
 */
public interface SourceInfoListener {
}
