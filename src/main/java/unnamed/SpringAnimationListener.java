/*
 * Spring listener that inherits every callback from SimpleSpringListener unchanged.
 */
package unnamed;

import com.facebook.rebound.SimpleSpringListener;

public final class SpringAnimationListener extends SimpleSpringListener {

    public SpringAnimationListener(SpringProvider provider) {
    }
}
