package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The parts of a multipart request body being built, in the order they are added. */
public final class MultipartParts {
    public final List<ResultPair> entries = new ArrayList<>();
}
