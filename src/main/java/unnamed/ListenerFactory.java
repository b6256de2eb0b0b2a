/*
 * Factory contract that creates request executors for rendering and for filtering lists, single
 * items or arbitrary objects. It also creates an event-message stream.
 */
package unnamed;

import java.util.List;

public interface ListenerFactory {

   RequestExecutor<LensSource, UnitValue2> createRenderListener();

   RequestExecutor<List<FilterRequest2>, List<FilterRequest2>> createListFilter();

   RequestExecutor<FilterRequest2, Boolean> createItemFilter();

   RequestExecutor<Object, Boolean> createObjectFilter();

   Observable3<EventMessage> createEventSource();
}
