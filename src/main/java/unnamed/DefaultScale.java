/*
 * Shared Priority singleton built with the values 1.0F and true.
 */
package unnamed;

public final class DefaultScale extends Priority {

    public static final DefaultScale INSTANCE = new DefaultScale();


    public DefaultScale() {
        super(1.0F, true);
    }
}
