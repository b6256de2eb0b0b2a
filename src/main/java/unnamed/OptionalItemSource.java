/*
 * Declares one lookup, taking a boolean, of optional shot preview data keyed by String.
 */
package unnamed;

import java.util.Optional;

public interface OptionalItemSource {
    public jfr<Optional<ShotPreviewData>, String> fetchItem(boolean b);
}
