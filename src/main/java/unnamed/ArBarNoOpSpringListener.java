/*
 * Spring listener that overrides no callbacks, so every spring event gets the base listener's
 * default handling.
 */
package unnamed;

import com.facebook.rebound.SimpleSpringListener;
import com.belrorix.lenses.camera.arbar.DefaultArBarView;

public final class ArBarNoOpSpringListener extends SimpleSpringListener {
    public ArBarNoOpSpringListener(DefaultArBarView defaultArBarView) {
    }
}
