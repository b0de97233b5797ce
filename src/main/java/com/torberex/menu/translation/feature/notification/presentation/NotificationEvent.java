/*
 * User intents of the notification list: the first load, pull to refresh, marking all as read, a
 * click on one notification, and reaching the end of the list. Refresh and Refreshed are two names
 * for the same PullToRefresh instance, and ReadAll is ReadAllClicked.INSTANCE. A reference
 * comparison therefore treats each alias and its target as one intent.
 */
package com.torberex.menu.translation.feature.notification.presentation;

import com.torberex.menu.translation.core.mvi.MviIntent;

public interface NotificationEvent extends MviIntent {

    /** The first load of the list; the screen sends it once the adapter is attached. */
    NotificationEvent Load = new NotificationEvent() {
    };

    /** Pull to refresh, under the names the screen and the view model use. */
    NotificationEvent Refresh = PullToRefresh.INSTANCE;
    NotificationEvent Refreshed = PullToRefresh.INSTANCE;

    /** "Mark all as read". */
    NotificationEvent ReadAll = ReadAllClicked.INSTANCE;

    final class NotificationClicked implements NotificationEvent {
        /**
         * Identifier of the clicked notification, also returned by getNotificationId. It is the
         * only field used by equals and hashCode.
         */
        public final long id;

        @Override
        public final String toString() {
            return androidx.activity.e.l(new StringBuilder("NotificationClicked(id="), id, ')');
        }

        public NotificationClicked(long id) {
            this.id = id;
        }

        public final long getNotificationId() {
            return id;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof NotificationClicked)) {
                return false;
            }
            NotificationClicked that = (NotificationClicked) object;
            return id == that.id;
        }

        @Override
        public final int hashCode() {
            long id = this.id;
            // Same fold as Long.hashCode: the high 32 bits are XORed into the low ones before the
            // cast, so ids that differ only above bit 31 still hash differently.
            return (int) (id ^ id >>> 32);
        }
    }

    final class PullToRefresh implements NotificationEvent {
        public static final PullToRefresh INSTANCE = new PullToRefresh();

    }

    final class ReadAllClicked implements NotificationEvent {
        public static final ReadAllClicked INSTANCE = new ReadAllClicked();

    }

    final class ScrolledToEnd implements NotificationEvent {
        public static final ScrolledToEnd INSTANCE = new ScrolledToEnd();

    }


}
