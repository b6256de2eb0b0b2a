/*
 * Turns a source stream into a Boolean flow using one of two strategies, fixed by which
 * constructor ran. In mode 0 it switch-maps through BooleanFlatMapper. In mode 1 it switch-maps
 * through FlowSwitchMapper and drops repeats in a row. Each constructor prepares cached Single2
 * lookups from the bridge through BooleanFlagCallable overloads.
 */
package unnamed;

public final class MultiFlowSource
  implements CtaSource<Boolean, Boolean>
{
  public final RequestMapper config;
  public final boolean enabled;
  public final Single2 intFlow;
  public final Single2 shortFlow;
  public final Single2 boolFlow;
  /**
   * Stays 0 with the three-argument constructor; the four-argument constructor sets it to 1. Any
   * value other than 0 takes the default branch.
   */
  private int mode;
  
  public MultiFlowSource(RequestMapper config, boolean enabled, Bridge bridge)
  {
    this.config = config;
    this.enabled = enabled;
    // The typed null only selects which BooleanFlagCallable constructor overload is used. cache()
    // is applied to each flow.
    this.shortFlow = Single2.fromCallable(new BooleanFlagCallable<>(bridge, (short[]) null)).cache();
    this.boolFlow = Single2.fromCallable(new BooleanFlagCallable<>(bridge, (boolean[]) null)).cache();
    Single2.fromCallable(new BooleanFlagCallable<>(bridge, (float[]) null)).cache();
    this.intFlow = Single2.fromCallable(new BooleanFlagCallable<>(bridge, (int[]) null)).cache();
  }
  
  public MultiFlowSource(RequestMapper config, boolean enabled, Bridge bridge, byte[] marker)
  {
    this.mode = 1;
    this.config = config;
    this.enabled = enabled;
    this.shortFlow = Single2.fromCallable(new BooleanFlagCallable<>(bridge, (byte[][]) null)).cache();
    this.boolFlow = Single2.fromCallable(new BooleanFlagCallable<>(bridge)).cache();
    Single2.fromCallable(new BooleanFlagCallable<>(bridge, (char[]) null)).cache();
    this.intFlow = Single2.fromCallable(new BooleanFlagCallable<>(bridge, (byte[]) null)).cache();
  }
  
  @Override
  public final Observable3 createFlow(Observable3 source)
  {
    switch (mode) {
      case 0:
        return source.switchMap(new BooleanFlatMapper<>(this));
      default:
        // distinctUntilChanged drops repeats in a row, so true, true, false reaches subscribers as
        // true, false.
        return source.switchMap(new FlowSwitchMapper<>(this, null)).distinctUntilChanged();
    }
  }
}
