/*
 * Drives the search results panel: it keeps the current query and a selected filter mode, turns
 * them into a search URL, and sends the request through the shared web coordinator. Click
 * listeners and callbacks call back into it. selectMode restyles the two filter chips and records
 * the mode, after which loadDefault or loadRequest rebuilds the URL from that mode.
 * createCoordinator finds or creates the coordinator fragment and the panel fragment inside it,
 * then applies the panel's half-expanded ratio to the sheet behavior.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.libraries.lens.nbu.ui.result.panel.ResultPanelBehavior;
import com.google.android.material.chip.Chip;

import java.util.Locale;

public final class ResultPanelPeer {
    public static final kju LOGGER = kju.h("com/google/android/libraries/lens/nbu/ui/result/panel/ResultPanelFragmentPeer");
    public final ClientConfig clientConfig;
    public final boolean isLoaded;
    public final IntentLauncher experiments;
    public final ActionHandler logger;
    public final ClickLogger eventLogger;
    public ClientVisualElement primaryClientVisualElement;
    public ClientVisualElement secondaryClientVisualElement;
    public ClientVisualElement tertiaryClientVisualElement;
    public ClientVisualElement quaternaryClientVisualElement;
    public ClientVisualElement extraClientVisualElement;
    public final WebCoordinatorHolder coordinator;
    public final WebConfig webConfig;
    public final SessionState sessionState;
    public final WebUiController uiController;
    public final WebStateBinder navigation;
    public final TraceWrapper imageLoader;
    public final boolean showChips;
    public final SubscriptionMixin resultsProvider;
    public final FutureCallbacksMixin tabSwitcher;
    public final ResultPanelFragment fragment;
    /**
     * Text the search URL is built from; loadRequest and the copy listener both read it at call
     * time, so a change shows up on the next load or copy.
     */
    public String query;
    public final AccountId lensSession;
    public final boolean showHeader;
    private final Context context;
    private final double ratio;
    /**
     * Created once per peer and given the peer itself, so header results route back into
     * loadRequest on this instance.
     */
    public final RequestHeadersCallback headersCallback = new RequestHeadersCallback(this);
    /**
     * 1 means no filter chip is selected; 2 and 3 each select one chip and change the URL built in
     * loadRequest.
     */
    public int selectedMode = 1;

    public ResultPanelPeer(AccountId lensSession, Context context, ResultPanelFragment fragment, FutureCallbacksMixin tabSwitcher, ClickLogger eventLogger, double ratio, boolean showChips, boolean showHeader, WebConfig webConfig, SubscriptionMixin resultsProvider, boolean isLoaded, ClientConfig clientConfig, TraceWrapper imageLoader, ActionHandler logger, IntentLauncher experiments, WebCoordinatorHolder coordinator, WebUiController uiController, SessionState sessionState, WebStateBinder navigation, byte[] bytes) {
        this.lensSession = lensSession;
        this.context = context;
        this.fragment = fragment;
        this.tabSwitcher = tabSwitcher;
        this.eventLogger = eventLogger;
        this.ratio = ratio;
        this.showChips = showChips;
        this.showHeader = showHeader;
        this.webConfig = webConfig;
        this.resultsProvider = resultsProvider;
        this.isLoaded = isLoaded;
        this.clientConfig = clientConfig;
        this.imageLoader = imageLoader;
        this.logger = logger;
        this.experiments = experiments;
        this.coordinator = coordinator;
        this.uiController = uiController;
        this.sessionState = sessionState;
        this.navigation = navigation;
    }

    /**
     * Returns the panel fragment. It reuses an existing coordinator fragment when one is found by
     * tag; otherwise it creates and commits both fragments.
     */
    public static ResultPanelFragment createCoordinator(AccountId account, es fragment) {
        WebFragment webFragment = (WebFragment) fragment.x().E("LensWebCoordinatorFragmentTag");
        if (webFragment != null) {
            // On the reuse path the panel is the fragment in the coordinator's child container,
            // and the cast throws ClassCastException if it is some other type.
            es peer = webFragment.getPeer().coordinator.fragment.x().D(2131362740);
            WebFragment.class.getSimpleName();
            // getClass() throws a NullPointerException if that container holds no fragment.
            peer.getClass();
            return (ResultPanelFragment) peer;
        }
        WebConfigBuilder configBuilder = WebConfig.defaultBuilder();
        WebHandlerEntry[] entries = new WebHandlerEntry[2];
        HandlerBindingsBuilder webViewBindings = HandlerBindings.builder(true);
        webViewBindings.bind(WebViewHandler.class, ResultWebViewHandler.class);
        entries[0] = new WebViewHandlerEntry(webViewBindings.build());
        HandlerBindingsBuilder navigationBindings = HandlerBindings.builder(false);
        navigationBindings.bind(NavigationHandler.class, PanelActionRouter.class);
        entries[1] = new NavigationHandlerEntry(navigationBindings.build());
        // Registers both entries under their own key() values, creating the map builder on first
        // use.
        for (int i = 0; i < 2; i++) {
            WebHandlerEntry entry = entries[i];
            if (configBuilder.handlers == null) {
                configBuilder.handlers = kfe.f();
            }
            configBuilder.handlers.e(entry.key(), entry);
        }
        WebConfig build = configBuilder.build();
        WebFragment coordinatorFragment = new WebFragment();
        udm.h(coordinatorFragment);
        ComponentManagerFactory.setAccount(coordinatorFragment, account);
        Bundle arguments = coordinatorFragment.m;
        (arguments == null ? new Bundle() : arguments).putBoolean("com.google.android.libraries.web.Coordinator", true);
        // The config goes into the fragment's existing arguments, or into a new Bundle when it has
        // none, and is set back with as().
        Bundle configArguments = coordinatorFragment.m;
        if (configArguments == null) {
            configArguments = new Bundle();
        }
        configArguments.putParcelable("webx-web-config", build);
        coordinatorFragment.as(configArguments);
        gc beginTransaction = fragment.x().e();
        beginTransaction.s(2131362197, coordinatorFragment, "LensWebCoordinatorFragmentTag");
        // The coordinator transaction is committed before the coordinator's child manager is used
        // to add the panel fragment.
        beginTransaction.b();
        ResultPanelFragment panelFragment = new ResultPanelFragment();
        udm.h(panelFragment);
        ComponentManagerFactory.setAccount(panelFragment, account);
        gc beginTransaction2 = coordinatorFragment.getPeer().coordinator.fragment.x().e();
        beginTransaction2.t(2131362740, panelFragment);
        beginTransaction2.b();
        ResultPanelBehavior behavior = ResultPanelBehavior.from(fragment.ap().findViewById(2131362197));
        float f = (float) panelFragment.getPeer().ratio;
        // The ratio must lie strictly between 0 and 1: 0.5 passes, while 0.0 or 1.0 throws before
        // the behavior is changed.
        if (f <= 0.0f || f >= 1.0f) {
            throw new IllegalArgumentException("ratio must be a float value between 0 and 1");
        }
        behavior.setHalfExpandedRatio(f);
        return panelFragment;
    }

    /**
     * z true applies the selected color set and false the unselected one; selectMode calls this
     * for both chips on every change.
     */
    private final void styleChip(Chip chip, boolean z) {
        if (z) {
            chip.setChipIconTint(ato.d(this.context, 2131100256));
            chip.setTextColor(atq.a(this.context, 2131100256));
            chip.setChipBackgroundColorResource(2131100255);
            return;
        }
        chip.setChipIconTint(ato.d(this.context, 2131100258));
        chip.setTextColor(atq.a(this.context, 2131100259));
        chip.setChipBackgroundColorResource(2131100257);
    }

    /**
     * Builds an https URI with path /search, one parameter fixed to 1 and the query as a second
     * parameter; Uri.Builder percent-encodes the parameter values.
     */
    private static Uri searchUri(String query) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        builder.authority("");
        builder.path("/search");
        builder.appendQueryParameter("", "1");
        builder.appendQueryParameter("", query);
        return builder.build();
    }

    public final void loadDefault() {
        loadRequest(WebRequest.builder());
    }

    /**
     * Chooses the query text by selectedMode, sets the resulting URL on requestBuilder, builds the
     * request and hands it to the coordinator. Mode 2 formats the query into a string resource and
     * may add a stick parameter. Mode 3 formats it into a different resource. Mode 1 and any other
     * value search the raw query.
     */
    public final void loadRequest(WebRequestBuilder requestBuilder) {
        Uri searchUri;
        int i = this.selectedMode;
        if (i == 2) {
            String query = this.query;
            String string = this.context.getString(2131951939, query);
            // The stickiness value comes from the formatted string, the raw query and the device
            // language; when it is absent, no stick parameter is added.
            kao<String> encodeStickiness = StickinessEncoder.encodeStickiness(string, query, Locale.getDefault().getLanguage());
            Uri.Builder buildUpon = searchUri(string).buildUpon();
            if (encodeStickiness.b()) {
                buildUpon.appendQueryParameter("stick", encodeStickiness.a());
            }
            searchUri = buildUpon.build();
        } else if (i == 3) {
            searchUri = searchUri(this.context.getResources().getString(2131951969, this.query));
        } else {
            searchUri = searchUri(this.query);
        }
        WebCoordinatorHolder webCoordinatorHolder = this.coordinator;
        requestBuilder.setUrl(searchUri.toString());
        WebRequest request = requestBuilder.build();
        // The coordinator is fetched on the main thread, and the request runs through
        // ResultConsumer2 once whenReady fires rather than immediately.
        ThreadChecks.ensureMainThread();
        webCoordinatorHolder.getCoordinator().whenReady(new ResultConsumer2(webCoordinatorHolder, request));
    }

    /**
     * Restyles before storing the mode. i = 2 marks the first chip selected and the second not, i
     * = 3 does the reverse, and 1 clears both. It does not reload, so callers follow it with
     * loadDefault.
     */
    public final void selectMode(int i) {
        styleChip((Chip) this.fragment.ap().findViewById(2131362195), i == 2);
        styleChip((Chip) this.fragment.ap().findViewById(2131362196), i == 3);
        this.selectedMode = i;
    }
}
