/*
 * One-shot events the edit-menu screen emits as MviEvents: showing and hiding loading, navigating
 * back, scrolling to the bottom, the cancel and delete confirm dialogs, and save completion. Every
 * class except ShowDeleteConfirmDialog is a stateless singleton reached through INSTANCE.
 * ShowDeleteConfirmDialog carries an item index and defines value equality on it.
 */
package com.torberex.menu.translation.feature.menuedit.presentation;

import androidx.camera.core.impl.x_2;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface EditMenuAction extends MviEvent {

    final class HideLoading implements EditMenuAction {
        /**
         * These singletons do not override equals, so matching one of them depends on using the
         * single INSTANCE.
         */
        public static final HideLoading INSTANCE = new HideLoading();

    }

    final class NavigateBack implements EditMenuAction {
        public static final NavigateBack INSTANCE = new NavigateBack();

    }

    final class ScrollToBottom implements EditMenuAction {
        public static final ScrollToBottom INSTANCE = new ScrollToBottom();

    }

    final class ShowCancelConfirmDialog implements EditMenuAction {
        public static final ShowCancelConfirmDialog INSTANCE = new ShowCancelConfirmDialog();

    }

    final class ShowDeleteConfirmDialog implements EditMenuAction {
        /**
         * Index of the item the dialog asks to delete. It is the only field equals compares, so
         * two dialogs for index 3 are equal.
         */
        public final int idx;

        @Override
        public final String toString() {
            return x_2.g(new StringBuilder("ShowDeleteConfirmDialog(idx="), idx, ')');
        }

        public ShowDeleteConfirmDialog(int idx) {
            this.idx = idx;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ShowDeleteConfirmDialog)) {
                return false;
            }
            ShowDeleteConfirmDialog that = (ShowDeleteConfirmDialog) object;
            return idx == that.idx;
        }

        @Override
        public final int hashCode() {
            // The index itself serves as the hash, which stays consistent with equals comparing
            // only idx.
            return idx;
        }
    }

    final class ShowLoading implements EditMenuAction {
        public static final ShowLoading INSTANCE = new ShowLoading();

    }

    final class ShowSaveCompleted implements EditMenuAction {
        public static final ShowSaveCompleted INSTANCE = new ShowSaveCompleted();

    }


}
