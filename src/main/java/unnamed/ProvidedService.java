package unnamed;

/** What a ValueSupplier2 hands out where ActionWrapper's third kind reads it; its callers use no member. */
public interface ProvidedService {
}
