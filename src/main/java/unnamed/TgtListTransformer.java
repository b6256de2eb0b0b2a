package unnamed;

import java.util.List;

/**
 * Turns one list of lens requests into another; MappedRequestSource maps each fetched list through
 * it.
 */
public interface TgtListTransformer extends Function4<List<LensRequest>, List<LensRequest>> {
}
