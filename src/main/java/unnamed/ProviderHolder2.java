package unnamed;

/**
 * Contract for objects that hand out an associated provider as a plain Object.
 */
public interface ProviderHolder2 {

   Object getProvider();
}
