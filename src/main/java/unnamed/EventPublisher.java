package unnamed;

import java.util.EnumSet;
import java.util.Optional;
import java.util.Set;

/**
 * The tooltip data service: keeps which tooltip is showing and which one waits to be shown, and
 * records each shown tooltip in the tooltip proto store.
 */
public final class EventPublisher {

  public static final kju logger = kju.h("com/google/android/apps/cameralite/tooltip/data/TooltipDataService");
  public static final String TOOLTIP_DATA_KEY = "TOOLTIP_DATA_KEY";
  /** Once one of these suggested tooltips is shown, no other is suggested while the app runs. */
  public static final Set<TooltipType> SUGGESTION_BLOCKING_TYPES = EnumSet.of(
      TooltipType.TYPE_SNAP_DISCOVERY_TOOLTIP, TooltipType.TYPE_NIGHT_MODE_INDICATOR,
      TooltipType.TYPE_HDR_INDICATOR);

  public final ProtoStore recordStore;
  public final ListeningExecutor executor;
  public final MainThreadExecutor changeNotifier;
  public final ExecutorHelper executorHelper;
  public final OnboardingDataSource onboardingStateStore;
  public final NightModeFeatureConfig nightModeFlag;
  public final HdrFeatureFlag hdrFlag;
  public final FlagsState snapDiscoveryFlag;
  public TooltipType showingType;
  public TooltipType pendingType;
  public boolean suggestionsBlocked;

  public EventPublisher(ProtoStore recordStore, ListeningExecutor executor,
      MainThreadExecutor changeNotifier, ExecutorHelper executorHelper,
      OnboardingDataSource onboardingStateStore, NightModeFeatureConfig nightModeFlag,
      HdrFeatureFlag hdrFlag, FlagsState snapDiscoveryFlag, byte[] unused, byte[] unused2) {
    this.recordStore = recordStore;
    this.executor = executor;
    this.changeNotifier = changeNotifier;
    this.executorHelper = executorHelper;
    this.onboardingStateStore = onboardingStateStore;
    this.nightModeFlag = nightModeFlag;
    this.hdrFlag = hdrFlag;
    this.snapDiscoveryFlag = snapDiscoveryFlag;
  }

  public static boolean wasShown(TooltipRecordList list, TooltipType type) {
    TooltipTypePredicate ofType = new TooltipTypePredicate(type);
    for (TooltipRecord record : list.records) {
      if (ofType.test(record) && record.shown) {
        return true;
      }
    }
    return false;
  }

  /** The tooltip that is to be shown next, if any. */
  public final jfr<Optional<TooltipType>, String> dataSource() {
    return ExecutorHelper.create(new TooltipDataProvider(this), TOOLTIP_DATA_KEY);
  }

  /** Asks for the tooltip of the given type, unless it was shown before. */
  public final ktv registerTooltip(TooltipType type) {
    return jxt.f(recordStore.getData()).g(new SetPendingTooltipFunction(this, type), executor);
  }

  /** Records that the tooltip of the given type is showing now. */
  public final ktv publish(TooltipType type) {
    return kug.u(new ShowTooltipCallable(this, type), executor);
  }

  public final void onTooltipDismissed(TooltipType type) {
    executor.execute(new DismissTooltipRunnable(this, type));
  }
}
