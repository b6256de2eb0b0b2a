package unnamed;

/**
 * Base of the errors and notices that a carousel's service reports; DefaultCarousel tells them
 * apart by their class.
 */
public abstract class BaseServiceException {
}
