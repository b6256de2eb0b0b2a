package unnamed;

/** Streams the values of configuration flags: each stream gives the flag's value as its key declares it. */
public interface FlagProvider {
    Observable3<Integer> intFlag(ConfigKey2 flag);

    Observable3<String> stringFlag(ConfigKey2 flag);

    Observable3<Float> floatFlag(ConfigKey2 flag);

    Observable3<Boolean> booleanFlag(ConfigKey2 flag);

    Observable3<Double> doubleFlag(ConfigKey2 flag);

    Observable3<Long> longFlag(ConfigKey2 flag);

    Observable3<byte[]> bytesFlag(ConfigKey2 flag);
}
