package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class JsonUtil {
    public static final Logger LOGGER = Logger.getLogger(JsonUtil.class.getName());

    // Read a JSON value from the given token reader.
    public static Object readValue(JsonReader jsonreader) {
        // Reading past the end fails with "unexpected end of JSON".
        Checks.checkState(jsonreader.hasNext(), "unexpected end of JSON");
        // Token ordinal 0 starts an array, 2 starts an object; the rest are primitives.
        int ordinal = jsonreader.peek().ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                switch (ordinal) {
                    case 5:
                        return jsonreader.nextString();
                    case 6:
                        // Every number comes back as a Double, so 3 is returned as 3.0.
                        return jsonreader.nextDouble();
                    case 7:
                        return jsonreader.nextBoolean();
                    case 8:
                        jsonreader.nextNull();
                        return null;
                    default:
                        // A token that cannot start a value is rejected with its path.
                        throw new IllegalStateException("Bad token: " + jsonreader.getPath());
                }
            }

            jsonreader.beginObject();
            // LinkedHashMap keeps source key order. A repeated name keeps its last value.
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            while (jsonreader.hasNext()) {
                map.put(jsonreader.nextName(), readValue(jsonreader));
            }
            // Once hasNext is false, the next token must close the object.
            Checks.checkState(jsonreader.peek() == JsonToken.END_OBJECT, "Bad token: " + jsonreader.getPath());
            jsonreader.endObject();
            return Collections.unmodifiableMap(map);
        }

        jsonreader.beginArray();
        List<Object> list = new ArrayList<Object>();
        while (jsonreader.hasNext()) {
            list.add(readValue(jsonreader));
        }
        // Once hasNext is false, the next token must close the array.
        Checks.checkState(jsonreader.peek() == JsonToken.END_ARRAY, "Bad token: " + jsonreader.getPath());
        jsonreader.endArray();
        return Collections.unmodifiableList(list);
    }
}
