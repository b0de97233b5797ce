package com.torberex.menu.translation.feature.terms.presentation;

import com.torberex.menu.translation.core.mvi.MviState;

/**
 * TermsState
 *
 * - visibleProgressBar: ProgressBar 가 보여야 하는 지 확인하기 위한 변수
 * - progress: ProgressBar 의 진행 상태
 */
public final class TermsState implements MviState {
    public final boolean visibleProgressBar;
    public final int progress;

    @Override
    public String toString() {
        return "TermsState(visibleProgressBar=" + this.visibleProgressBar + ", progress=" + this.progress + ')';
    }

    public TermsState() {
        this(0);
    }

    /**
     * Assigns no field itself; it delegates to the two-argument constructor with the bar visible.
     */
    public TermsState(int progress) {
        this(progress, true);
    }

    /**
     * Argument order is progress first, then visibility.
     */
    public TermsState(int progress, boolean visibleProgressBar) {
        this.visibleProgressBar = visibleProgressBar;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TermsState)) {
            return false;
        } else {
            TermsState other = (TermsState)o;
            if (this.visibleProgressBar != other.visibleProgressBar) {
                return false;
            } else {
                return this.progress == other.progress;
            }
        }
    }

    @Override
    public int hashCode() {
        int visible = this.visibleProgressBar ? 1 : 0;
        // Example: visible with progress 40 gives 31 + 40 = 71; hidden with progress 40 gives 40.
        return visible * 31 + this.progress;
    }
}
