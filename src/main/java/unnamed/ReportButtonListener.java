/*
 * On tap, logs the click on the button and then re-navigates the active web tab to the URL it is
 * currently showing. The navigation is written as a NavigationProto of type 3 and committed
 * through the tab's navigation controller. If there is no live coordinator, no engine on the
 * active tab, or no current entry, only the click is logged.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class ReportButtonListener implements View.OnClickListener {
    public final ResultPanelPeer panel;
    public final Button button;

    public ReportButtonListener(ResultPanelPeer resultPanelPeer, Button button) {
        this.panel = resultPanelPeer;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResultPanelPeer resultPanelPeer = this.panel;
        Button button = this.button;
        resultPanelPeer.eventLogger.log(ClickEventFactory.create(), button);
        WebCoordinatorHolder webCoordinatorHolder = resultPanelPeer.coordinator;
        // The coordinator is read only after the main-thread check, the same order loadRequest
        // follows.
        ThreadChecks.ensureMainThread();
        WebCoordinator webCoordinator = webCoordinatorHolder.getCoordinator();
        if (webCoordinator != null && !webCoordinator.isDestroyed()) {
            WebTab holder = webCoordinator.host.tabs.activeTab();
            if (holder.engine.isPresent()) {
                NavigationController controller = NavigationControllers.of((WebEngine) holder.engine.asOptional().get());
                int curIndex = controller.currentIndex();
                // A negative index means the controller has no current entry, so there is no URL
                // to navigate to.
                if (curIndex >= 0) {
                    WebStateModel model = controller.stateModel();
                    lhk builder = NavigationProto.DEFAULT_INSTANCE.m();
                    String currentUrl = controller.urlAt(curIndex);
                    // When flag c is set, p() runs and c is cleared before the fields of builder.b
                    // are written.
                    if (builder.c) {
                        builder.p();
                        builder.c = false;
                    }
                    NavigationProto navigation = (NavigationProto) builder.b;
                    currentUrl.getClass();
                    // Sets bits 2 and 8 of bitField0_ alongside the url_ and type writes, so both
                    // bits are set in the built message.
                    int bits = navigation.bitField0_ |= 2;
                    navigation.url_ = currentUrl;
                    navigation.type = 3;
                    navigation.bitField0_ = bits | 8;
                    model.navigate((NavigationProto) builder.k());
                    controller.commit();
                }
            }
        }
    }
}
