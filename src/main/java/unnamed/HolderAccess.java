package unnamed;

/** Reads and writes a Holder2's value for callers that hold it untyped. */
public final class HolderAccess {
    private HolderAccess() {
    }

    public static <T> T get(Holder2<T> holder) {
        return holder.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> void set(Holder2<T> holder, Object value) {
        holder.set((T) value);
    }
}
