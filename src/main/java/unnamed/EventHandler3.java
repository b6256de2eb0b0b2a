/*
 * A lifecycle observer that receives each lifecycle event together with the owner that produced
 * it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface EventHandler3 extends LifecycleObserver {

    void dispatch(LifecycleOwner owner, Lifecycle.Event event);
}
