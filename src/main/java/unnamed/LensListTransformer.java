package unnamed;

import java.util.List;

public interface LensListTransformer extends ValueTransformer<List<? extends LensRequest>, List<? extends LensRequest>> {
}
