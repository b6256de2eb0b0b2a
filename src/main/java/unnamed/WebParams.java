package unnamed;

/** The account and the incognito state that a web fragment was made with. */
public final class WebParams {
    public final AccountInfo accountInfo;
    public final IncognitoState incognito;

    public WebParams(AccountInfo accountInfo, IncognitoState incognito) {
        this.accountInfo = accountInfo;
        this.incognito = incognito;
    }
}
