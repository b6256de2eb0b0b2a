package unnamed;

import java.util.List;

/**
 * Maps any list to the empty result.
 */
public final class IdentityMapper implements Mapper {

    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public final Object apply(Object o) {
        List parameters = (List) o;
        return EmptyResult.INSTANCE;
    }
}
