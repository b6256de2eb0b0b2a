/*
 * Holds a response's body file reference and header map, returned by getters; the header map is
 * stored as given, not copied.
 */
package unnamed;

import java.util.Map;

public class ResponseData {

    public final FileRef body;
    public final Map<String, String> headers;

    public ResponseData(FileRef body, Map headers, byte[] received) {
        this.body = body;
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public FileRef getBody() {
        return body;
    }

}
