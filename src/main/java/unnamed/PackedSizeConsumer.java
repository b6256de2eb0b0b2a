/*
 * Decodes a packed width and height into the holder's maximum size, skipping repeats of the last
 * value and keeping the old size for non-positive dimensions.
 */
package unnamed;

public final class PackedSizeConsumer<T> implements Consumer4 {
    public final SessionProvider sizeHolderProvider;

    public PackedSizeConsumer(SessionProvider sizeHolderProvider) {
        this.sizeHolderProvider = sizeHolderProvider;
    }

    @Override
    public final void accept(Object o) {
        Long value = (Long) o;
        PackedSizeHolder holder = this.sizeHolderProvider.sizeHolder;
        long packed = value;
        if (holder.lastPacked != packed) {
            // Recorded before validation, so a repeated invalid value is skipped as well.
            holder.lastPacked = packed;
            // Width in the upper 32 bits, height in the lower 32 bits.
            int width = (int) (packed >> 32);
            int height = (int) packed;
            // Example: (1920L << 32) | 1080 gives width 1920 and height 1080 and replaces maxSize;
            // a zero or negative half leaves the previous maxSize in place.
            if (width > 0 && height > 0) {
                holder.maxSize = new Size2(width, height);
                String message = "Updated to use max size [" + holder.maxSize + "] from packed size input [" + packed + "]";
                return;
            }
            String message = "Ignoring unsupported size [" + width + "x" + height + "] passed as a packed size input [" + packed + "], continuing to use size [" + holder.maxSize + "]";
        }
    }
}
