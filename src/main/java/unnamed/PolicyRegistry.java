package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The load-balancing policies that a channel can use, found by their policy name. */
public final class PolicyRegistry {
    public final Map<String, BasePolicy> policies = new LinkedHashMap<>();

    public PolicyRegistry(BasePolicy... policies) {
        for (BasePolicy policy : policies) {
            this.policies.put(policy.policyName(), policy);
        }
    }

    /** The policy registered under the name, or null. */
    public synchronized BasePolicy get(String policyName) {
        return this.policies.get(Checks.checkNotNull(policyName, "policy"));
    }
}
