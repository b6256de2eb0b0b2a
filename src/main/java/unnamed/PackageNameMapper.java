package unnamed;

import java.util.Map;

/** Gives a flag package's full name: the base name, followed by '#' and its subpackage where it has one. */
public final class PackageNameMapper {
    private final Map<String, String> suffixes;

    public PackageNameMapper(Map<String, String> suffixes) {
        this.suffixes = suffixes;
    }

    public String resolve(String name) {
        String suffix = suffixes.get(name);
        return suffix == null ? name : name + "#" + suffix;
    }
}
