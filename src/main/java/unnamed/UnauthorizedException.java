package unnamed;

/** The lens service refused the app's credentials; ErrorReporter counts it as "unauthorized". */
public final class UnauthorizedException extends RuntimeException {
}
