/*
 * Passes viewport specs on to a delegate. ViewportChange goes through unchanged, while each
 * InteractiveState is copied with its touch handler wrapped in a TouchInterceptor bound to this
 * forwarder, which also holds the view.
 */
package unnamed;

import android.view.View;

public final class TouchEventForwarder implements AppliedLensListenerFactory
{
    public final AppliedLensListenerFactory delegate;
    public final View view;
    
    @Override
    public final void accept(final ViewportSpec o) {
        final ViewportSpec viewportSpec = (ViewportSpec)o;
        Object o2;
        if (viewportSpec instanceof ViewportChange) {
            o2 = viewportSpec;
        }
        else {
            if (!(viewportSpec instanceof InteractiveState)) {
                // A spec of any other type is dropped and never reaches the delegate.
                return;
            }
            final InteractiveState interactiveState = (InteractiveState)viewportSpec;
            o2 = InteractiveState.copy(interactiveState, new TouchInterceptor(this, interactiveState.touchHandler), null, 2);
        }
        this.delegate.accept((ViewportSpec) o2);
    }
    
    public TouchEventForwarder(final AppliedLensListenerFactory delegate, final View view) {
        this.delegate = delegate;
        this.view = view;
    }
}
