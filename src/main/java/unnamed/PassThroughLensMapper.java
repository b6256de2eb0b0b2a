package unnamed;

import java.util.List;

/**
 * The lenses component's last lens list mapper: hands each list of lens requests on unchanged (DefaultLensesComponent puts it
 * after the configured lens processors, or alone when there are none). The constructor argument only marks the call site.
 */
public final class PassThroughLensMapper implements TgtListTransformer {
  public static final PassThroughLensMapper DEFAULT = new PassThroughLensMapper(null);

  public PassThroughLensMapper(Object unused) {
  }

  @Override
  public List<LensRequest> apply(List<LensRequest> lenses) {
    return lenses;
  }
}
