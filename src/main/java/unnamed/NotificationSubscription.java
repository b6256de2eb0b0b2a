package unnamed;

import java.io.Serializable;

public final class NotificationSubscription implements Serializable {
   public final SubscriptionHandle subscription;

   public NotificationSubscription(SubscriptionHandle sub) {
      this.subscription = sub;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NotificationLite.Subscription[");
      return builder.append(this.subscription).append("]").toString();
   }
}
