/*
 * Function whose behaviour is chosen by constructor. The one-argument form handles a cancelled
 * close by logging and escalating, and the byte-array form runs the manager's final teardown.
 */
package unnamed;

public final class CloseFunction implements Function2 {

    public final PhotoCameraManagerImpl manager;
    private int mode ;

    public CloseFunction(PhotoCameraManagerImpl manager) {
        this.manager = manager;
    }

    /**
     * The byte array only selects this overload and is never read; it sets mode 1.
     */
    public CloseFunction(PhotoCameraManagerImpl manager, byte[] bs) {
        mode = 1 ;
        this.manager = manager;
    }

    @Override
    public final Void apply(Object obj) {
        Void result;

        // Mode 0 is the default from the one-argument constructor, and any other mode falls
        // through to teardown.
        switch (mode) {
            case 0: {
                PhotoCameraManagerImpl m = this.manager;
                var s = PhotoCameraManagerImpl.logger.atSevere();

                LogHelper.log(s, "Cancel was called on close(). Do not do this!", "com/google/android/apps/cameralite/camerastack/cameramanagers/impl/PhotoCameraManagerImpl", "lambda$close$6", '\u011f', "PhotoCameraManagerImpl.java");
                // A cancelled close is logged as severe, then killAppWithTattletale reports it and,
                // in dev builds, throws.
                m.viewfinderEvents.killAppWithTattletale();
                result = null;
                break;
            }
            default: {
                PhotoCameraManagerImpl m = this.manager;
                try {
                    m.stackFrames.close();
                    m.cameraStack.closeAllAdditionalCloseables();
                } finally {
                    LifecycleManagement s = m.cameraStack;
                    s.initializerClosingCallback.onClose();
                }
                result = null;
            }
        }

        return result;
    }
}
