/*
 * Accepts a volume callback together with the executor it runs on.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Registrar {

  void register(VolumeCallback callback, Executor executor);
}
