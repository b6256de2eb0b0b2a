package unnamed;

import java.util.Locale;

/** The name of an HTTP header; names that differ only in case are the same header. */
public final class HeaderName {
    public final String name;

    private HeaderName(String name) {
        this.name = name;
    }

    public static HeaderName of(String name) {
        return new HeaderName(Checks.checkNotNull(name, "name"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderName && ((HeaderName) other).name.equalsIgnoreCase(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
