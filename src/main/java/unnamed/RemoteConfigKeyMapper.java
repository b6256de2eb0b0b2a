package unnamed;

/** Gives the remote configuration's name of a key; null for a key that has none. */
public final class RemoteConfigKeyMapper implements Transformer2<ConfigKey2, String> {
    public final RemoteKeyMapping<? extends ConfigKey2> mapping;

    public RemoteConfigKeyMapper(RemoteKeyMapping<? extends ConfigKey2> mapping) {
        this.mapping = mapping;
    }

    @Override
    public final String transform(ConfigKey2 key) {
        return mapping.namesByKey.get(key);
    }
}
