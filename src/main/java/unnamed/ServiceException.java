/*
 * Subclass of BaseServiceException that adds no members of its own.
 */
package unnamed;

public class ServiceException extends BaseServiceException {}
