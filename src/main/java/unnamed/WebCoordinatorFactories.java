/*
 * Bundles the five suppliers WebPeer uses to build a WebCoordinator: account, fragment,
 * coordinator peer holder, id counter and instance state store factory. Only fragmentSupplier is
 * null-checked here; the others are stored as given.
 */
package unnamed;

import java.util.Objects;

public final class WebCoordinatorFactories {
    public final uzm<AccountId> accountSupplier;
    public final uzm<es> fragmentSupplier;
    public final uzm<ucw<WebCoordinatorPeer>> coordinatorSupplier;
    public final uzm<IdCounter> idSupplier;
    public final uzm<InstanceStateStoreFactory<InstanceState, InstanceState>> lifecycleSupplier;

    public WebCoordinatorFactories(uzm<AccountId> accountSupplier, uzm<es> fragmentSupplier, uzm<ucw<WebCoordinatorPeer>> coordinatorSupplier, uzm<IdCounter> idSupplier, uzm<InstanceStateStoreFactory<InstanceState, InstanceState>> lifecycleSupplier) {
        this.accountSupplier = accountSupplier;
        Objects.requireNonNull(fragmentSupplier);
        this.fragmentSupplier = fragmentSupplier;
        this.coordinatorSupplier = coordinatorSupplier;
        this.idSupplier = idSupplier;
        this.lifecycleSupplier = lifecycleSupplier;
    }
}
