/*
 * A value-style SurveyMessage holding one loading flag, which the collectors emit on loadState for
 * ApiResult.Loading. Equality and hash depend only on that flag, so two LoadingState(true)
 * instances are equal.
 */
package app.syronix.actions;

import androidx.annotation.NonNull;

public final class LoadingState implements SurveyMessage {

	public final boolean isLoading;

	public LoadingState(boolean loading) {
		isLoading = loading;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;

		if (!(o instanceof LoadingState)) return false;

		LoadingState that = (LoadingState) o;
		return isLoading == that.isLoading;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(isLoading);
	}

	@NonNull
	@Override
	public final String toString() {
		return "Loading(isLoading=" + isLoading + ")";
	}
}
