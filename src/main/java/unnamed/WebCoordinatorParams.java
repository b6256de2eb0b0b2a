package unnamed;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * What a web coordinator is made for: the persistence id of its web content, the implementation,
 * whether it is incognito, and the account. It travels in the coordinator's parcel.
 */
public final class WebCoordinatorParams implements Parcelable {
  public static final Parcelable.Creator<WebCoordinatorParams> CREATOR =
      (Parcelable.Creator<WebCoordinatorParams>) (Parcelable.Creator) new ParcelCreatorFactory((char[][]) null);

  public final String persistenceId;
  public final WebImplementation implementation;
  public final boolean incognito;
  public final AccountId accountInfo;

  public WebCoordinatorParams(String persistenceId, WebImplementation implementation, boolean incognito, AccountId accountInfo) {
    this.persistenceId = persistenceId;
    this.implementation = implementation;
    this.incognito = incognito;
    this.accountInfo = accountInfo;
  }

  /** Reads in the order writeToParcel writes: id, implementation name, incognito flag, account id. */
  public WebCoordinatorParams(Parcel in) {
    this.persistenceId = in.readString();
    this.implementation = WebImplementation.fromName(in.readString());
    this.incognito = in.readInt() == 1;
    this.accountInfo = AccountId.create(in.readInt());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(persistenceId);
    parcel.writeString(implementation.name());
    parcel.writeInt(incognito ? 1 : 0);
    parcel.writeInt(accountInfo.id);
  }
}
