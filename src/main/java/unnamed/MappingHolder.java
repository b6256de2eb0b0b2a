/*
 * Abstract holder that adds a mutable map from FileRef keys to DualProvider values for its
 * subclasses.
 */
package unnamed;

import java.util.Map;

public abstract class MappingHolder extends BaseHolder {
    public Map<FileRef, DualProvider> mapping;
}
