/*
 * Builds the WebCoordinator for a fragment from a WebInjection and exposes it as the
 * CoordinatorProvider. It reads the WebConfig from the fragment's arguments or falls back to the
 * default builder. It picks the implementation from the holder's Optional or from a default
 * supplier given the config, and checks that the activity intent's incognito state matches the
 * stored one. It then derives coordinator params, takes each factory supplier's value and
 * constructs the coordinator.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class WebPeer implements CoordinatorProvider {
   public final WebCoordinator coordinator;

   public WebPeer(WebInjection injection) {
      Bundle arguments = injection.fragment.m;
      WebConfig config;
      // Missing arguments and a missing webx-web-config entry both lead to a default-built config.
      if (arguments == null || (config = (WebConfig) arguments.getParcelable("webx-web-config")) == null) {
         config = WebConfig.defaultBuilder().build();
      }

      WebBindings bindings = injection.bindings;
      WebImplementation implementation = bindings.holder.params.orElseGet(new DefaultImplementationSupplier(config));
      WebParams params = bindings.params;
      IncognitoState incognitoState = params.incognito;
      boolean incognito = IncognitoState.isIncognito(incognitoState.activity.getIntent());
      // A mismatch throws IncognitoChangedException before any coordinator exists.
      if (incognito != incognitoState.incognito) {
         throw new IncognitoChangedException();
      } else {
         AccountId accountInfo = params.accountInfo;
         boolean webView = implementation.equals(WebImplementation.WEB_VIEW);
         String persistenceId;
         // WEB_VIEW gets an empty persistence id; any other implementation gets account_ followed
         // by the account id, so id 7 gives account_7. A capacity of 19 fits account_ (8
         // characters) plus any int (up to 11 characters with a minus sign).
         if (webView) {
            persistenceId = "";
         } else {
            int accountId = accountInfo.id;
            persistenceId = new StringBuilder(19).append("account_").append(accountId).toString();
         }

         // The incognito flag is true only for an implementation other than WEB_VIEW in incognito.
         // The non-short-circuit & gives the same result as && on these two booleans.
         WebCoordinatorParams coordinatorParams = new WebCoordinatorParams(persistenceId, implementation, !webView & incognito, accountInfo);
         WebCoordinatorFactories factories = injection.factories;
         // Each supplier is invoked and its result null-checked; the account and lifecycle results
         // are dropped after the check.
         Objects.requireNonNull(factories.accountSupplier.a());
         // The fragment is read straight from the InstanceFactory's value field, so
         // fragmentSupplier must be an InstanceFactory or this cast throws.
         es fragment = (es) ((InstanceFactory) factories.fragmentSupplier).value;
         Objects.requireNonNull(fragment);
         Object coordinatorPeer = factories.coordinatorSupplier.a();
         Objects.requireNonNull(coordinatorPeer);
         IdCounter idCounter = factories.idSupplier.a();
         Objects.requireNonNull(idCounter);
         Objects.requireNonNull(factories.lifecycleSupplier.a());
         this.coordinator = new WebCoordinator(config, coordinatorParams, fragment, (ucw) coordinatorPeer, idCounter);
      }
   }

   @Override
   public final WebCoordinator getCoordinator() {
      return this.coordinator;
   }
}
