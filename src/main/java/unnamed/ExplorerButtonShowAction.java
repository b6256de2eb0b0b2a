package unnamed;

import com.belrorix.lenses.camera.explorer.DefaultExplorerButtonView;

/** Runs as the explorer button's fade-in starts: the hidden (gone) button becomes visible. */
public final class ExplorerButtonShowAction implements Runnable {
    public final DefaultExplorerButtonView buttonView;

    public ExplorerButtonShowAction(DefaultExplorerButtonView buttonView) {
        this.buttonView = buttonView;
    }

    @Override
    public final void run() {
        this.buttonView.setVisibility(0);
    }
}
