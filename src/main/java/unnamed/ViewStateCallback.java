/*
 * Updates the panel's views from each web state value. One pair of views toggles on whether
 * results are present, and another pair on whether the page still counts as loading. A failure
 * shows the results view, and completion changes nothing.
 */
package unnamed;

final class ViewStateCallback implements SubscriptionCallbacks {
    final ResultPanelPeer peer;

    public ViewStateCallback(ResultPanelPeer resultPanelPeer) {
        this.peer = resultPanelPeer;
    }

    /**
     * The two views are always opposite: z true shows 2131362199 and hides 2131362198, and false
     * does the reverse.
     */
    private final void setResultsVisible(boolean z) {
        this.peer.fragment.ap().findViewById(2131362199).setVisibility(true != z ? 8 : 0);
        this.peer.fragment.ap().findViewById(2131362198).setVisibility(true != z ? 0 : 8);
    }

    @Override
    public final void onFailure(Throwable th) {
        setResultsVisible(true);
    }

    @Override
    public final void onValue(Object obj) {
        WebStateProto webStateProto = (WebStateProto) obj;
        boolean z = true;
        // Bit 4 of bitField0_ decides whether the results view is shown.
        setResultsVisible((webStateProto.bitField0_ & 4) != 0);
        LoadStatus loadStatus = LoadStatus.forNumber(webStateProto.loadStatus);
        // A status number with no matching constant gives null, which is treated as UNSPECIFIED
        // and so counts as loading.
        if (loadStatus == null) {
            loadStatus = LoadStatus.UNSPECIFIED;
        }
        // z stays true for RECEIVING_BYTES, WAITING_FOR_RESPONSE or UNSPECIFIED; for any other
        // status it stays true only when bit 64 is set. Example: another status with bit 64 clear
        // gives z false, which shows 2131362243 and hides 2131362178.
        if (!loadStatus.equals(LoadStatus.RECEIVING_BYTES) && !loadStatus.equals(LoadStatus.WAITING_FOR_RESPONSE) && !loadStatus.equals(LoadStatus.UNSPECIFIED)) {
            if ((webStateProto.bitField0_ & 64) == 0) {
                z = false;
            }
        }
        this.peer.fragment.ap().findViewById(2131362243).setVisibility(true != z ? 0 : 8);
        this.peer.fragment.ap().findViewById(2131362178).setVisibility(true == z ? 0 : 8);
    }

    @Override
    public final void onComplete() {
    }
}
