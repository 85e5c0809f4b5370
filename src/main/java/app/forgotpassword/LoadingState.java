/*
 * Value object holding one loading flag, sent by ApiResultCollector for ApiResult.Loading; equals
 * compares only that flag.
 */
package app.forgotpassword;

public final class LoadingState implements DeliveryResult {

	public final boolean loading;

	public LoadingState(boolean loading) {
		this.loading = loading;
	}

	@Override
	public final String toString() {
		return kotlin.collections.a_2.u(
			new StringBuilder("Loading(loading="),
			loading,
			")");
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LoadingState)) return false;
		LoadingState o = (LoadingState) other;
		return loading == o.loading;
	}

	@Override
	public final int hashCode() {
		// Hashes the same single field that equals compares, so equal instances get equal hash
		// codes.
		return Boolean.hashCode(loading);
	}
}
