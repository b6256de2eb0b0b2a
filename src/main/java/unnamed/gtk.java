package unnamed;

/**
 * A failure of loading the accounts from the account service (the sign-in service, which is not
 * rebuilt), that the account list tells apart.
 */
public final class gtk extends Exception {}
