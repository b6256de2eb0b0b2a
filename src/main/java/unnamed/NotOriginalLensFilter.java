package unnamed;

import android.view.View;

/** Accepts views that are not tagged as the original lens. */
public final class NotOriginalLensFilter extends ArityFunction implements Transformer2 {
    public static final NotOriginalLensFilter INSTANCE = new NotOriginalLensFilter();

    public NotOriginalLensFilter() {
        super(1);
    }

    @Override
    public final Object transform(Object o) {
        // Returns a boxed Boolean. A view passes unless its tag equals this exact string.
        return !ObjectsUtil.areEqual(((View) o).getTag(), "ORIGINAL_LENS_TAG");
    }
}
