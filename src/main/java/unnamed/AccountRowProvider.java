package unnamed;

/** An interface indicating it provides an {@link AccountRowView}. */
public interface AccountRowProvider {
  AccountRowView getAccountRow();
}
