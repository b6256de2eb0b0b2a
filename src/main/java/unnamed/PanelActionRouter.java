/*
 * Maps a navigation's type to a PanelActionSender that records the matching search event, or to
 * null for types it does not handle.
 */
package unnamed;

public final class PanelActionRouter implements NavigationHandler {
    private final PanelActionSenderFactory factory;

    public PanelActionRouter(PanelActionSenderFactory panelActionSenderFactory) {
        this.factory = panelActionSenderFactory;
    }

    @Override
    public final PanelActionSender handleNavigation(NavigationProto navigationProto) {
        // A result of 0 is treated as 1, then shifted down by one. A 3 gives i = 2 and a
        // search-start recorder, and a 4 gives i = 3 and a retry-tap recorder. A 0, 1, 2 or any
        // other value returns null.
        int a = NavigationTypes.fromNumber(navigationProto.type);
        if (a == 0) {
            a = 1;
        }
        int i = a - 1;
        if (i == 2) {
            return this.factory.create(LensNbuEvents.LENS_NBU_SEARCH_START.getEventRecorder());
        }
        if (i != 3) {
            return null;
        }
        return this.factory.create(LensNbuEvents.LENS_NBU_SEARCH_RETRY_TAP.getEventRecorder());
    }
}
