package unnamed;

/** The account and the incognito state that a web fragment was made with. */
public final class WebParams {
    public final AccountId accountInfo;
    public final IncognitoState incognito;

    public WebParams(AccountId accountInfo, IncognitoState incognito) {
        this.accountInfo = accountInfo;
        this.incognito = incognito;
    }
}
