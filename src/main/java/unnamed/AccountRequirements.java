package unnamed;

/** The account requirements of one activity, in the order they are checked. */
public final class AccountRequirements {
  public final kez<AccountRequirement> requirements;

  public AccountRequirements(kez<AccountRequirement> requirements) {
    this.requirements = requirements;
  }
}
