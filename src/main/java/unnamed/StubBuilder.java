/*
 * Declares a supplier whose builder is obtained from a stream of ViewStub instances.
 */
package unnamed;

import android.view.ViewStub;

public interface StubBuilder<Component, Builder extends ValueSupplier3<Component>> extends ValueSupplier3<Component> {
    Builder stub(Observable3<ViewStub> observable3);
}
