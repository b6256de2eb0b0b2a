/*
 * Holds two lists, names and values, both starting empty, and a charset that the constructor
 * leaves null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class ParsedStrings {

    public final List<String> names;
    public final List<String> values;
    public final Charset charset;

    public ParsedStrings() {
        super();
        this.names = new ArrayList<>();
        this.values = new ArrayList<>();
        this.charset = null;
    }

}
