package unnamed;

import androidx.work.WorkerFactory;

/** A factory of workers that the work configuration hands to the work manager. */
public abstract class WorkFactory extends WorkerFactory {
}
