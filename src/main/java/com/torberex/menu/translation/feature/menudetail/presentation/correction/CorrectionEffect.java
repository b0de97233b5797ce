/*
 * Declares the one-off navigation effects of the correction screen as MviEvent values: close,
 * back, and navigation to the menu detail with an optional update request.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.correction;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface CorrectionEffect extends MviEvent {

	final class NavClose implements CorrectionEffect {
		/**
		 * NavClose has no state, so one shared instance is used; with no equals override, two
		 * values compare equal only if they are the same instance.
		 */
		public static final NavClose INSTANCE = new NavClose();
	}

	final class NavBack implements CorrectionEffect {
		public static final NavBack INSTANCE = new NavBack();
	}

	final class NavToMenuDetail implements CorrectionEffect {
		public final boolean requestUpdate;

		/**
		 * Defaults to requestUpdate false.
		 */
		public NavToMenuDetail() {
			this(false);
		}

		public NavToMenuDetail(boolean requestUpdate) {
			this.requestUpdate = requestUpdate;
		}

		/**
		 * Compares by value, so two NavToMenuDetail(true) effects are equal.
		 */
		public boolean equals(Object other) {
			if(this == other) return true;
			if(!(other instanceof NavToMenuDetail)) return false;
			else {
				NavToMenuDetail that = (NavToMenuDetail)other;
				return this.requestUpdate == that.requestUpdate;
			}
		}

		/**
		 * Matches equals: true hashes to 1 and false hashes to 0.
		 */
		public int hashCode() {
			return this.requestUpdate ? 1 : 0;
		}

		public String toString() {
			return "NavToMenuDetail(requestUpdate=" + this.requestUpdate + ')';
		}
	}

}
