package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The lenses that a carousel use case offers: its includes, then its excludes. */
public final class TargetsSupplier implements Function0<List<LensRequest>> {
    public final ConfigurableBase useCase;

    public TargetsSupplier(ConfigurableBase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final List<LensRequest> invoke() {
        List<LensRequest> targets = new ArrayList<>(useCase.getIncludes());
        targets.addAll(useCase.getExcludes());
        return targets;
    }
}
