package unnamed;

import java.io.IOException;

/** One HTTP call, ready to run once: execute sends the request and returns the response; cancel stops it. */
public interface RequestCall extends Cloneable {
    HttpResponse2 execute() throws IOException;

    void cancel();
}
