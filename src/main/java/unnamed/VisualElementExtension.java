/*
 * Pairs an extension descriptor with its value, and the constructor checks that the descriptor's
 * b() number lies within a fixed range.
 */
package unnamed;

/**
 * An extension to {@link ImpressionInfo}.
 */
public final class VisualElementExtension<T> {
    public final lhc<ImpressionInfo, T> descriptor;
    public final T value;

    private VisualElementExtension(lhc<ImpressionInfo, T> descriptor, T value) {
        // Accepts 100000000 up to and including 199999999; for example, 150000000 passes and
        // 200000000 fails.
        kbg.e(descriptor.b() >= 100000000 && descriptor.b() < 200000000);
        this.descriptor = descriptor;
        this.value = value;
    }

    /**
     * The only way to create an instance, since the constructor is private.
     */
    public static <T> VisualElementExtension<?> of(lhc<ImpressionInfo, T> descriptor, T value) {
        return new VisualElementExtension<T>(descriptor, value);
    }
}
