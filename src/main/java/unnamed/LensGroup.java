package unnamed;

import java.util.List;

/** A group of lenses, such as those for the front camera. */
public abstract class LensGroup {

  public abstract List<LensRequest> getLenses();
}
