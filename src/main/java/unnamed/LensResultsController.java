/*
 * Decides what a back press does on the result screen and checks for, shows and reaches the
 * ModeButtonsFragment kept under id 2131362177 of fragment.x(). showResultFragment puts a new
 * fragment under that id, and hasResultFragment, withResultFragment and handleBack find it there
 * by the same id, so all four must keep using one id.
 */
package unnamed;

import android.util.Size;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.Fade;

import com.google.android.libraries.lens.nbu.ui.LensFragment;
import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** Contains business logic for the results view. */
public final class LensResultsController {
    // Size of the preview.
    public Size previewSize;
    public View cameraState;
    public boolean resultsShown = false;
    private final AccountId parentComponent;
    public final FragmentNavigator fragmentLifecycle;
    public final EventLogger resultLayout;
    public final FragmentActivity activity;
    public final LensFragment fragment;
    // Intent factory for opening the image picker.
    public final ImagePickerIntentFactory intentFactory;
    public final ClickLogger eventLogger;
    public final LensController resultsRepository;
    public final EntryPointStore resultsStore;
    public final OfflineTracker offlineTracker;
    public final ActionHandler uiState;

    public LensResultsController(AccountId parentComponent, FragmentNavigator fragmentLifecycle, EventLogger resultLayout, LensFragment fragment, ImagePickerIntentFactory intentFactory, ClickLogger eventLogger, LensController resultsRepository, EntryPointStore resultsStore, OfflineTracker offlineTracker, ActionHandler uiState) {
        this.parentComponent = parentComponent;
        this.fragmentLifecycle = fragmentLifecycle;
        this.resultLayout = resultLayout;
        this.activity = fragment.w();
        this.fragment = fragment;
        this.intentFactory = intentFactory;
        this.eventLogger = eventLogger;
        this.resultsRepository = resultsRepository;
        this.resultsStore = resultsStore;
        this.offlineTracker = offlineTracker;
        this.uiState = uiState;
        fragment.aI();
    }

    /**
     * Returns false only when no ModeButtonsFragment is present; otherwise it always consumes the
     * back press, either because dismissTextActions or dismissLensWeb reported true or by
     * finishing the activity.
     */
    public final boolean handleBack() {
        if (hasResultFragment()) {
            es resultFragment = this.fragment.x().D(2131362177);
            resultFragment.getClass();
            ResultFragmentPeer peer = ((ModeButtonsFragment) resultFragment).peer();
            ModeButtonsFragment modeButtonsFragment = peer.fragmentHost;
            // When modeButtonsFragment.N or peer.resultState is null, the selection refresh and
            // both dismiss calls are skipped and the activity finishes.
            if (modeButtonsFragment.N != null && peer.resultState != null) {
                ((ResultImageLayout) modeButtonsFragment.ap().findViewById(2131362511)).peer().refreshSelection();
                peer.annotations = kez.t();
                // Both dismiss calls run before either result is tested, so a true from the first
                // does not stop the second.
                boolean dismissTextActions = peer.dismissTextActions();
                boolean dismissLensWeb = peer.dismissLensWeb();
                LensState lensState = peer.resultState;
                lensState.getClass();
                long lastRequestTime = lensState.lastRequestTimestamp;
                if (peer.getModeState() != 2 && peer.requestId != -1L && lastRequestTime != -1L) {
                    System.currentTimeMillis();
                    TimeUnit.SECONDS.toMillis(peer.requestId);
                }
                // Example: dismissTextActions true and dismissLensWeb false returns true and keeps
                // the activity open; both false falls through to finish().
                if (dismissTextActions || dismissLensWeb) {
                    return true;
                }
            }
            this.activity.finish();
            return true;
        }
        return false;
    }

    /**
     * Calls consumer only when the fragment found under 2131362177 is a ModeButtonsFragment; with
     * nothing there, or another fragment type, nothing happens.
     */
    public final void withResultFragment(Consumer<ModeButtonsFragment> consumer) {
        es E = fragment.x().D(2131362177);
        if (E != null && (E instanceof ModeButtonsFragment)) {
            consumer.accept((ModeButtonsFragment) E);
        }
    }

    public final boolean hasResultFragment() {
        es E = fragment.x().D(2131362177);
        return E != null && (E instanceof ModeButtonsFragment);
    }

    /**
     * Each call makes a new ModeButtonsFragment bound to parentComponent with fade-in and fade-out
     * transitions; its transaction uses 2131362177, the id the lookups read.
     */
    public final void showResultFragment() {
        AccountId parentComponent = this.parentComponent;
        ModeButtonsFragment modeButtonsFragment = new ModeButtonsFragment();
        udm.h(modeButtonsFragment);
        ComponentManagerFactory.setAccount(modeButtonsFragment, parentComponent);
        modeButtonsFragment.setExitTransition(new Fade(Fade.OUT));
        modeButtonsFragment.setEnterTransition(new Fade(Fade.IN));
        gc e2 = fragment.x().e();
        e2.t(2131362177, modeButtonsFragment);
        e2.b();
    }

}
