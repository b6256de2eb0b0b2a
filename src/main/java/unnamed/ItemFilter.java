/*
 * Filters a list of LensRequest items down to those whose lensId equals the target's key, keeping
 * their order. The target is cast to TargetHolder for each comparison. The constructor that is
 * used sets kind, and kind affects only how an empty input is handled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemFilter<T, R> implements Function4 {

    public final LongHasher target;
    // 0: an empty input yields the shared empty value, otherwise a filtered copy is always built.
    private int kind;


    public ItemFilter(LongHasher target, byte[] tag) {

        this.target = target;
    }

    public ItemFilter(LongHasher target, byte[] tag, byte[] tag2) {

        this.kind = 1;
        this.target = target;
    }

    @Override
    public final Object apply(Object payload) {
        switch (kind) {
            case 0: {
                List lenses = (List) payload;

                // With kind 0, an empty input returns UnitValue2.INSTANCE, not a list. Callers must
                // accept either result type.
                if (lenses.isEmpty()) {
                    return (Object) UnitValue2.INSTANCE;
                }
                ArrayList<LensRequest> filtered = new ArrayList<>();

                for (Object element : lenses) {
                    LensRequest lens = (LensRequest) element;

                    if (ObjectsUtil.equal((Object) lens.lensId, (Object) ((TargetHolder) this.target).key)) {
                        filtered.add(lens);
                    }
                }
                return (Object) filtered;
            }
            default: {
                List lenses = (List) payload;
                // Kind 1 has no shortcut for empty input, so an empty list produces a new empty
                // list.
                ArrayList<LensRequest> filtered = new ArrayList<>();

                for (Object element : lenses) {
                    LensRequest lens = (LensRequest) element;

                    if (ObjectsUtil.equal((Object) lens.lensId, (Object) ((TargetHolder) this.target).key)) {
                        filtered.add(lens);
                    }
                }
                return (Object) filtered;
            }
        }
    }
}
