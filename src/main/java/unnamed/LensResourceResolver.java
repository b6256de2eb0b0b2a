package unnamed;

import com.looksery.sdk.io.HierarchicalResourceResolver;

/**
 * A marker extension of {@link HierarchicalResourceResolver}.
 */
public interface LensResourceResolver extends HierarchicalResourceResolver {
}
