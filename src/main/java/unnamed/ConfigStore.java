package unnamed;

import android.content.Context;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the flag service's config store, which a sync with the flag server fills and the flag stores take their
 * values from. No server is reached here: the store's snapshot is a file on this machine that an operator writes, one
 * flag a line as key=value ("com.google.android.apps.cameralite.device 11=true"): flags.txt in the app's files
 * directory, or the file that the system property flags.file names. Without the file it holds no value.
 */
public final class ConfigStore {
    private final File file;

    public ConfigStore(Context context) {
        this.file = new File(System.getProperty("flags.file", new File(context.getFilesDir(), "flags.txt").getPath()));
    }

    /** Each flag's value as the snapshot writes it, by key. */
    public Map<String, String> read() {
        Map<String, String> values = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                int equals = line.indexOf('=');
                if (equals > 0) {
                    values.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        } catch (IOException e) {
            // No snapshot (no file, or one that can't be read): no flag has a synced value.
            return Collections.emptyMap();
        }
        return values;
    }
}
