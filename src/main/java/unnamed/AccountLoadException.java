package unnamed;

/** A failure of loading the accounts that the account list tells apart from the others. */
public final class AccountLoadException extends Exception {}
