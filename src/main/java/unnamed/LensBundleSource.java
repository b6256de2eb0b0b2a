/*
 * Describes a lens source through two fixed instances. BUNDLED_SOURCE, built with the no-argument
 * constructor, reports the bundled identifier as both name and label. UNKNOWN_SOURCE, built with
 * the marker constructor, reports "UNKNOWN". No instance claims to be local, and release does
 * nothing.
 */
package unnamed;

public final class LensBundleSource implements SourceInfo
{

  @Override
  public final String getName( )
  {
    switch ( variant )
    {
      case 0:
        return "com.belrorix.camerakit.lenses.bundled";
      // Any variant other than 0 falls through to "UNKNOWN".
      default:
        return "UNKNOWN";
    }
  }

  @Override
  public final String getLabel( )
  {
    switch ( variant )
    {
      case 0:
        return "com.belrorix.camerakit.lenses.bundled";
      default:
        return "UNKNOWN";
    }
  }

  @Override
  public final boolean isLocal( )
  {
    int variant = this.variant;
    return false;
  }

  @Override
  public final void release( )
  {
    // nop
    int variant = this.variant;
  }

  public static final LensBundleSource
          UNKNOWN_SOURCE = new LensBundleSource( null );

  public static final LensBundleSource BUNDLED_SOURCE = new LensBundleSource();

  private int variant;

  public LensBundleSource()
  {
  }

  public LensBundleSource( byte[] marker )
  {
    variant = 1;
  }

}
