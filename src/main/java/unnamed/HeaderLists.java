package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Header names and values as one flat list: name, value, name, value... */
public final class HeaderLists {
    private HeaderLists() {
    }

    public static List<String> of(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        return Collections.unmodifiableList(Arrays.asList(namesAndValues.clone()));
    }
}
