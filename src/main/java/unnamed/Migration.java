package unnamed;

/**
 * One step that a proto data store runs over its stored value before first use: whether it runs
 * at all, the rewrite of the value, and the clean-up once the rewritten value is stored.
 */
public interface Migration {
    ktv<?> getDependencies();

    ktv migrate(ProtoMessage currentData);

    ktv<Boolean> shouldRun();
}
