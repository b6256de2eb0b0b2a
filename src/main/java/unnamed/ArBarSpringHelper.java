/*
 * Spring listener with no overridden callbacks; every spring event falls through to the base
 * listener's defaults.
 */
package unnamed;

import com.facebook.rebound.SimpleSpringListener;
import com.belrorix.lenses.camera.arbar.DefaultArBarView;

import java.util.HashMap;

public final class ArBarSpringHelper extends SimpleSpringListener {
    public ArBarSpringHelper(DefaultArBarView defaultArBarView) {

        new HashMap<>();
    }
}
