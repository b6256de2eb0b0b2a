/*
 * Supplies a new SpringSystem on each call, either through the static helper or through invoke on
 * the shared zero-argument INSTANCE.
 */
package unnamed;

import com.facebook.rebound.SpringSystem;

public final class SpringSystemProvider extends ArityFunction implements Function0 {
    public static final SpringSystemProvider INSTANCE = new SpringSystemProvider();

    public SpringSystemProvider() {
        super(0);
    }

    public static final SpringSystem createSpringSystem() {
        return SpringSystem.create();
    }

    @Override
    public final Object invoke() {
        return createSpringSystem();
    }
}
