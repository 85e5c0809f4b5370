/*
 * Immutable leave-screen state holding a single loading flag, with value equality.
 * LeaveLoadingState(true) equals any other LeaveLoadingState(true) and has the same hash. It never
 * equals a LoadingState with the same flag, because the instanceof check rejects other classes.
 */
package app.leavesummary.state;

public final class LeaveLoadingState implements LeaveState {
    public final boolean loading;

    public LeaveLoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaveLoadingState)) {
            return false;
        }
        LeaveLoadingState leaveLoadingState = (LeaveLoadingState) obj;
        return this.loading == leaveLoadingState.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
