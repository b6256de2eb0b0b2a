/*
 * Transformer that maps a list of lens requests to another list of lens requests.
 */
package unnamed;

import java.util.List;

public interface LensListTransformer extends Transformer2<List<? extends LensRequest>, List<? extends LensRequest>> {
}
