/*
 * Abstract policy component whose subclasses supply a name, a load balancer factory, a config and
 * start and stop hooks. Equality is identity only, and toString reports the policy name with a
 * fixed priority of 5 and available set to true.
 */
package unnamed;

public abstract class BasePolicy extends BaseComponent {

    static {
        new ConfigOrError(new DefaultConfig());
    }

    public abstract String policyName();

    public abstract ServiceConfigSupport newLoadBalancer(LoadBalancerHelper helper);

    public abstract ConfigOrError getConfig();

    public abstract void start();

    public abstract void stop();

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final String toString() {
        ToStringHelper com = new ToStringHelper(getClass().getSimpleName());
        com.add("policy", policyName());
        com.add("priority", String.valueOf(5));
        com.add("available", String.valueOf(true));
        return com.toString();
    }
}
