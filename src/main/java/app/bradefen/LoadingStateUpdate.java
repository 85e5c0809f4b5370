/*
 * Immutable ChamberUiEvent holding one loading flag; both result collectors set it on uiState from
 * ApiResult.Loading.
 */
package app.bradefen;

public final class LoadingStateUpdate implements ChamberUiEvent {

	public final boolean isLoading;

	public LoadingStateUpdate(final boolean isLoading) {
		this.isLoading = isLoading;
	}

	@Override
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}

		// instanceof also rejects null; because the class is final, only another
		// LoadingStateUpdate can be equal.
		if (!(object instanceof LoadingStateUpdate)) {
			return false;
		}

		final LoadingStateUpdate loadingState = (LoadingStateUpdate) object;

		return this.isLoading == loadingState.isLoading;
	}

	@Override
	public int hashCode() {
		// Equal flags give equal hashes, as equals requires.
		return Boolean.hashCode(this.isLoading);
	}

	@Override
	public String toString() {
		return "Loading(isLoading=" + this.isLoading + ")";
	}

}
