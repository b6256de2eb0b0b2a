package unnamed;

/**
 * The dependencies that ComponentBuilder9 hands to a SponsoredLensModule.
 */
public interface ModuleHolder {
}
