package unnamed;

/**
 * One step that a proto data store runs over its stored value before first use: the work that
 * must be done before it, the rewrite of the value, and whether it runs at all.
 */
public interface Migration {
    ktv<?> getDependencies();

    ktv migrate(ProtoMessage currentData);

    ktv<Boolean> shouldRun();
}
