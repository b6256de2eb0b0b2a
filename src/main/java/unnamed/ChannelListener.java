/*
 * Lifecycle observer type for channels that adds nothing to DefaultLifecycleObserver's default
 * callbacks.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface ChannelListener extends DefaultLifecycleObserver {
}
