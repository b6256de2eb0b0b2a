/*
 * Each invoke creates a new SpringSystem and spring, so springs from separate calls are driven by
 * separate systems.
 */
package unnamed;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

/**
 * Creates a spring with a fixed tension and friction and attaches its listener.
 */
public final class SpringProvider extends ArityFunction<Spring> implements ValueProvider<Spring> {
    public SpringProvider() {
        super(0);
    }

    @Override
    public final Spring invoke() {
        Spring spring = SpringSystem.create().createSpring();
        // Rebound's SpringConfig takes tension first and friction second, here 420 and 32.
        spring.setSpringConfig(new SpringConfig(420.0D, 32.0D));
        // The cast through Object is checked at runtime, so it throws ClassCastException if
        // SpringAnimationListener does not implement SpringListener.
        spring.addListener((SpringListener) (Object) new SpringAnimationListener(this));
        return spring;
    }

}
