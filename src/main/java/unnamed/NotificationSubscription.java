package unnamed;

import java.io.Serializable;

/**
 * Serializable holder of one Subscription, whose toString prints the subscription inside
 * NotificationLite.Subscription[...].
 */
public final class NotificationSubscription implements Serializable {
   public final Subscription subscription;

   public NotificationSubscription(Subscription sub) {
      this.subscription = sub;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NotificationLite.Subscription[");
      return builder.append(this.subscription).append("]").toString();
   }
}
