package unnamed;

import android.view.ViewGroup;
import java.util.Arrays;
import java.util.List;

/**
 * Mappings that the lens views' streams apply by name; the constant's variant picks the mapping.
 * TO_SCAN turns a tap on an AR bar's scan item into the bar's scan event, the key that
 * ActionResolver resolves to the scan action (the bars' other items map through ValueConverter's
 * constants). NOT_EMPTY tells whether a list of lenses holds any. UNWRAP turns the array of combined
 * latest values (CombineLatest) into a list. TO_RESPONSE passes an answer of a lens's URI request
 * processor (its stream of UriRequestState) on as the response that the router hands the lens.
 */
public final class Mappers implements Function4 {
    public static final Mappers TO_SCAN = new Mappers(0);
    public static final Mappers NOT_EMPTY = new Mappers(1);
    public static final Mappers VIEW_GROUP = new Mappers(2);
    public static final Mappers UNWRAP = new Mappers(3);
    public static final Mappers TO_RESPONSE = new Mappers(4);

    private final int variant;

    private Mappers(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object value) {
        switch (variant) {
            case 0:
                return EmptyHolder5.INSTANCE;
            case 1:
                return !((List) value).isEmpty();
            case 2:
                return (ViewGroup) value;
            case 4:
                return (UriRequestState) value;
            default:
                return Arrays.asList((Object[]) value);
        }
    }
}
