/*
 * One handler class serves two events. The one-argument constructor leaves state at 0, and the
 * constructor taking a byte[] sets 1 and ignores the array's contents. Both branches call into
 * LensResultsController and return ClickBehavior.FIRST.
 */
package unnamed;

// Handles back events and image picker requests for LensResultsController.
public final class ResultEventHandler implements ComponentFactory3 {
    final LensResultsController peer;
    // 0 handles back events, 1 handles picker requests.
    private int state;

    public ResultEventHandler(LensResultsController peer) {
        this.peer = peer;
    }

    public ResultEventHandler(LensResultsController peer, byte[] bytes) {
        this.state = 1;
        this.peer = peer;
    }

    @Override
    public final ClickBehavior create(Event2 event) {
        switch (state) {
            case 0: {
                EmptyMarker2 backEvent = (EmptyMarker2) event;
                this.peer.handleBack();
                return ClickBehavior.FIRST;
            }
            // Any non-zero state lands here, and the event must be a PickerRequestEvent or the
            // cast throws.
            default: {
                PickerRequestEvent pickerRequestEvent = (PickerRequestEvent) event;
                LensResultsController lensResultsController = this.peer;
                // A fresh ImageSource with the next idGenerator value and null for its other three
                // arguments is set before the result fragment is shown.
                lensResultsController.resultsRepository.setImageSource(new ImageSource(ImageSource.idGenerator.incrementAndGet(), null, null, null));
                lensResultsController.showResultFragment();
                return ClickBehavior.FIRST;
            }
        }
    }
}
