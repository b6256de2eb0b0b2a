/*
 * Tracks the device's current network and publishes each change to subscribers, while
 * configuration streams tune how it polls in the background. The constructor builds a lookup of
 * network type names and subscribes ConfigApplier and DispatchingConsumer instances to
 * configuration keys on the monitor's scheduler. On API level 29 it also registers a phone state
 * listener and pairs it with an unregister step. Network changes arrive from StatusSubscriber's
 * item stream or from NetworkStatusPoller. Both go through onNetworkChanged, which records
 * lastNetwork and emits on networkStates. Config consumers on the scheduler write the volatile
 * fields, and the poller reads them.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.belrorix.dagger.scope.CoreServiceScope;
import com.belrorix.framework.lifecycle.ApplicationLifecycleHelper;

import java.util.concurrent.atomic.AtomicInteger;

@CoreServiceScope
public final class NetworkMonitor implements NetworkModule {

    public NetworkMonitor(Context context, ValueSupplier2<CompositeConfigurationProvider> compositeConfigurationProviderValueSupplier2, ClockSource clk, ValueSupplier2<CardDataProvider> vs1, ValueSupplier2<ApplicationLifecycleHelper> vs2, Scheduler s1, WifiManager wm, TelephonyManager tm, byte[] dummy) {
        telephonyManager = tm;
        ConnectivityManager connMan = (ConnectivityManager) context.getSystemService("connectivity");
        configProvider = compositeConfigurationProviderValueSupplier2;
        sessionProvider = vs1;
        lifecycleProvider = vs2;
        scheduler = s1;
        clock = clk;
        wifiManager = wm;
        int i = 0;
        // NetworkTypeCodes.values() returns int codes, and the loop reads the first 20 of them.
        // That array must therefore hold at least 20 entries.
        int[] allInst = NetworkTypeCodes.values();
        for (; i < 20; ++i) {
            int a = allInst[i];
            SparseArray<String> vals = networkTypeNames;
            String s;
            switch (a) {
                case 0:
                    throw null;
                case 1:
                    s = "NETWORK_TYPE_UNKNOWN";
                    break;
                case 2:
                    s = "NETWORK_TYPE_GPRS";
                    break;
                case 3:
                    s = "NETWORK_TYPE_EDGE";
                    break;
                case 4:
                    s = "NETWORK_TYPE_UMTS";
                    break;
                case 5:
                    s = "NETWORK_TYPE_CDMA";
                    break;
                case 6:
                    s = "NETWORK_TYPE_EVDO_0";
                    break;
                case 7:
                    s = "NETWORK_TYPE_EVDO_A";
                    break;
                case 8:
                    s = "NETWORK_TYPE_1xRTT";
                    break;
                case 9:
                    s = "NETWORK_TYPE_HSDPA";
                    break;
                case 10:
                    s = "NETWORK_TYPE_HSUPA";
                    break;
                case 11:
                    s = "NETWORK_TYPE_HSPA";
                    break;
                case 12:
                    s = "NETWORK_TYPE_IDEN";
                    break;
                case 13:
                    s = "NETWORK_TYPE_EVDO_B";
                    break;
                case 14:
                    s = "NETWORK_TYPE_LTE";
                    break;
                case 15:
                    s = "NETWORK_TYPE_EHRPD";
                    break;
                case 16:
                    s = "NETWORK_TYPE_HSPAP";
                    break;
                case 17:
                    s = "NETWORK_TYPE_GSM";
                    break;
                case 18:
                    s = "NETWORK_TYPE_TD_SCDMA";
                    break;
                case 19:
                    s = "NETWORK_TYPE_IWLAN";
                    break;
                case 21:
                    s = "NETWORK_TYPE_NR";
                    break;
                default:
                    s = "null";
            }
            // Names are stored one below their code. For example, code 14 (LTE) lands at key 13
            // and code 21 (NR) at key 20, matching the TelephonyManager NETWORK_TYPE values.
            vals.put(a - 1, s);
        }
        Dispatcher2 cd;

        // disposables and the other field initializers already exist at this point. Java runs
        // field initializers before the constructor body, even though those fields are declared
        // further down.
        cd = disposables;
        CompositeConfigurationProvider cc = (CompositeConfigurationProvider) configProvider.get();
        ConfigKey4 key = ConfigKey4.CONNECTIVITY_SOURCE_FRESHNESS_THRESHOLD_MILLIS;
        // Freshness threshold values go to kind 4, which only reads the Long. startWithItem makes
        // 500 the first value, before configuration answers.
        cd.add(
                cc.getLong(key)
                        .observeOn(scheduler)
                        .startWithItem(500L)
                        .subscribe(new DispatchingConsumer((int[]) null))
        );

        Dispatcher2 cd1 = disposables;
        CompositeConfigurationProvider cc3 = (CompositeConfigurationProvider) configProvider.get();
        ConfigKey4 key3 = ConfigKey4.UNMETERED_NETWORK_DETECTION;

        // The unmetered-detection flag goes to kind 3, which only reads the Boolean.
        cd1.add(
                cc3.getBoolean(key3)
                        .observeOn(scheduler)
                        .subscribe(new DispatchingConsumer((short[]) null))
        );
        Dispatcher2 cd5 = disposables;
        CompositeConfigurationProvider cc5 = (CompositeConfigurationProvider) configProvider.get();
        ConfigKey4 key5 = ConfigKey4.CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG;

        // Stage 2 copies this flag into pollInBackground, which NetworkStatusPoller checks before
        // any background poll.
        cd5.add(
                cc5.getBoolean(key5)
                        .observeOn(scheduler)
                        .subscribe(new ConfigApplier(this, (char[]) null))
        );
        Dispatcher2 cd6 = disposables;
        CompositeConfigurationProvider cc6 = (CompositeConfigurationProvider) configProvider.get();
        ConfigKey4 key6 = ConfigKey4.CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_SHOULD_THROTTLE;

        // Stage 3 sets throttleBackground, which turns on the elapsed-time check in the poller.
        cd6.add(
                cc6.getBoolean(key6)
                        .observeOn(scheduler)
                        .subscribe(new ConfigApplier(this, (short[]) null))
        );
        Dispatcher2 cd8 = disposables;
        CompositeConfigurationProvider cc7 = (CompositeConfigurationProvider) configProvider.get();
        ConfigKey4 key8 = ConfigKey4.CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_THROTTLE_WINDOW_MS;

        // Stage 4 replaces throttleWindowMs, which stays at 10000 ms until the first value
        // arrives.
        cd8.add(
                cc7.getLong(key8)
                        .observeOn(scheduler)
                        .subscribe(new ConfigApplier(this, (int[]) null))
        );
        Dispatcher2 cd9 = disposables;
        CompositeConfigurationProvider cc8 = (CompositeConfigurationProvider) configProvider.get();
        ConfigKey4 key9 = ConfigKey4.CONNECTIVITY_POLL_NETWORK_STATUS_IN_BG_AUTOMATICALLY;

        // Stage 0 starts a periodic poller for each true value. startWithItem(FALSE) makes the
        // first value false, so polling waits for configuration.
        cd9.add(
                cc8.getBoolean(key9)
                        .observeOn(scheduler)
                        .startWithItem(Boolean.FALSE)
                        .subscribe(new ConfigApplier(this))
        );
        // The phone state listener exists only on API level 29. Elsewhere phoneListener stays
        // null, and NetworkStatusPoller's re-register mode returns without acting.
        if (Build.VERSION.SDK_INT == 29) {
            // The executor lambda hands each listener callback to the monitor's scheduler, so
            // callbacks run on the same scheduler as the config consumers.
            phoneListener = new PhoneStateWatcher(this, command -> scheduler.scheduleDirect(command));
            Consumer4<Object> aKey3;
            Action aKey6;

            // subscribeOn makes ListenerStartTask register the listener on the scheduler rather
            // than on the constructing thread.
            DeferredSingle single =
                    DeferredSingle.fromRunnable(new ListenerStartTask(this, tm))
                            .subscribeOn(scheduler);

            aKey3 = Functions.EMPTY_CONSUMER;
            aKey6 = Functions.EMPTY_ACTION;

            // ListenerStopTask goes in the last lifecycle slot, pairing the registration with a
            // listen(LISTEN_NONE) call on the same TelephonyManager.
            single = single.doOnLifecycle(
                    aKey3,
                    aKey3,
                    aKey6,
                    new ListenerStopTask(this, tm)
            );

            // voidSentinel is kind 0, which casts what it receives to Throwable and does nothing
            // else.
            single = single.doOnLifecycle(
                    aKey3,
                    DispatchingConsumer.voidSentinel,
                    aKey6,
                    aKey6
            );

            // onErrorComplete with ALWAYS_TRUE turns any error into completion, so a failing
            // registration never reaches an error path here. The resulting disposable joins the
            // others in disposables.
            disposables.add(single.onErrorComplete(Functions.ALWAYS_TRUE).subscribe());
        }
    }

    /**
     * Returns true only when opt holds a value whose toString equals that of opt2's value. A null
     * or empty opt gives false, and opt2 must be a PresentValue for the cast. At start lastNetwork
     * is empty, so the first poll always reports a change.
     */
    public static final boolean sameNetwork(OptionalValue2 opt, OptionalValue2 opt2) {
        if (opt == null) {
            return false;
        }

        if (opt.isPresent()) {
            return opt.get().toString().equals(((PresentValue) opt2).value.toString());
        }
        return false;
    }

    /**
     * Schedules a mode-0 NetworkStatusPoller (listener re-register) once per new
     * lastForegroundTime value. With lastSeenVersion at -1, a first time of 1000 schedules one,
     * and later calls that still see 1000 schedule nothing. The lock makes the check and the
     * update one step when pollers run concurrently.
     */
    public final void refreshNetworkState() {
        synchronized (lock) {
            long fgTime = lifecycleProvider.get().lastForegroundTime;
            if (lastSeenVersion != fgTime) {
                lastSeenVersion = fgTime;
                disposables.add(scheduler.scheduleDirect(new NetworkStatusPoller(this)));
            }
        }
    }

    /**
     * The argument must be a PresentValue, since its value is read through that cast; the value
     * itself may still be null.
     */
    public final void onNetworkChanged(OptionalValue2<NetworkState> optionalValue2) {
        NetworkState prevState = lastNetwork.orNull();
        if (prevState != null) {
            String logStr = prevState.toString();
        }
        NetworkState newState = (NetworkState) ((PresentValue) optionalValue2).value;
        if (newState != null) {
            String logStr = newState.toString();
        }
        // lastNetwork is stored before emitting, so the poller's next sameNetwork check compares
        // against the new network. The three debouncers restart on every change.
        lastNetwork = optionalValue2;
        wifiDebouncer.reset();
        pollDebouncer.reset();
        telephonyDebouncer.reset();
        NetworkState network = (NetworkState) ((PresentValue) optionalValue2).value;
        if (wifiManager != null) {
            if (network != null) {
                if (network.isWifi()) {
                    WifiInfo info = wifiManager.getConnectionInfo();
                    if (info != null) {
                        String ssid = info.getSSID();
                    }
                }
            }
        }
        // Emits through the serialized wrapper, so calls from the poller and from the item stream
        // reach networkSubject one at a time.
        networkStates.onNext(optionalValue2);
    }

    /**
     * Holds the latest emitted network so that new subscribers and the poller can read it; the
     * shown code writes it through networkStates.
     */
    public final BehaviorSubject<OptionalValue2<NetworkState>> networkSubject = BehaviorSubject.create();
    public final WifiManager wifiManager;
    public final TelephonyManager telephonyManager;
    public final ClockSource clock;
    public final Scheduler scheduler;
    /**
     * Keys are code minus one, filled once in the constructor.
     */
    public final SparseArray<String> networkTypeNames = new SparseArray<>();
    public final DebounceTimer telephonyDebouncer = new DebounceTimer();
    public final DebounceTimer pollDebouncer = new DebounceTimer();
    /**
     * Counts live StatusSubscriber subscriptions. ReleaseAction disposes the shared subscription
     * when this count drops to 0.
     */
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final DebounceTimer wifiDebouncer = new DebounceTimer();
    public final Dispatcher2 disposables = new Dispatcher2();
    /**
     * Guards lastSeenVersion in refreshNetworkState. The subscription field is guarded by the
     * monitor instance itself instead.
     */
    public final Object lock = new Object();
    public final EventConsumer<OptionalValue2<NetworkState>> networkStates = networkSubject.toSerialized();
    public PhoneStateListener phoneListener = null;
    public final ValueSupplier2<ApplicationLifecycleHelper> lifecycleProvider;
    /**
     * The single upstream subscription shared by all StatusSubscriber subscribers. It is replaced
     * on each new subscribe and read or written under synchronized on this monitor.
     */
    public volatile Disposable subscription;
    public final ValueSupplier2<CompositeConfigurationProvider> configProvider;
    public final ValueSupplier2<CardDataProvider> sessionProvider;
    /**
     * The -1 start value makes the first refreshNetworkState call always schedule a re-register.
     */
    public long lastSeenVersion = -1L;

    public volatile boolean pollInBackground = false;
    public volatile boolean started = false;
    public volatile boolean throttleBackground = false;
    /**
     * When throttling is on, background polls closer together than this many milliseconds are
     * skipped.
     */
    public volatile long throttleWindowMs = 10000L;
    /**
     * Holds the elapsedRealtime of the last completed poll. Its start value of 0 lets the first
     * throttled poll pass once uptime exceeds the window.
     */
    public volatile long lastPollMillis = 0L;
    public volatile OptionalValue2<NetworkState> lastNetwork = (OptionalValue2<NetworkState>) (OptionalValue2) EmptyOptional.INSTANCE;
}
