/*
 * Adds entries to a Tag's value map, checking through kbg.q that the tag is not frozen and that
 * the key is new; ROOT is the built form of a parentless tag over an empty map.
 */
package unnamed;

public final class MutableTrace extends Tag implements KeyValueSetter {

    public static final Tag ROOT = new MutableTrace(null, new ArrayMap2<>(0)).build();

    public MutableTrace(Tag parent, ArrayMap2<CloseableFactory, Object> map) {
        super(parent, map);
    }

    @Override
    public final <T> void put(CloseableFactory key, T newValue) {
        kbg.q(!this.frozen, "Can't mutate after handing to trace");
        // Calling getClass throws NullPointerException for a null value before anything is stored.
        newValue.getClass();
        kbg.q(!this.containsKey(key), "Key already present");
        this.values.put(key, newValue);
    }
}
