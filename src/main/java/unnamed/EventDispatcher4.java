/*
 * Turns UI events into actions for the controller's dispatcher: a ModelEvent yields a ModelAction,
 * a ModelHolder2 yields an UnfavoriteLens, and any other event is ignored.
 */
package unnamed;

public final class EventDispatcher4<T> implements Consumer2 {
    public final UiController controller;

    public EventDispatcher4(UiController controller) {
        this.controller = controller;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        // An argument that is not a UiEvent fails this cast with ClassCastException.
        UiEvent event = (UiEvent) obj;
        UiAction2 action = null;
        if (event instanceof ModelEvent) {
            Model model = ((ModelEvent) event).model;
            action = new ModelAction();
        } else if (event instanceof ModelHolder2) {
            Model model = ((ModelHolder2) event).model;
            action = new UnfavoriteLens();
        }
        // A null action means the event matched neither type, so nothing is dispatched.
        if (action != null) {
            this.controller.dispatcher.dispatch(action);
        }
    }
}
