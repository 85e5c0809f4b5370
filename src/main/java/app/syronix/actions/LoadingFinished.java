/*
 * A stateless SurveyResult signalling that loading has ended. Any two instances are equal, the
 * hash is fixed to that of false, and toString reports loading=false.
 */
package app.syronix.actions;

import androidx.annotation.NonNull;

public final class LoadingFinished implements SurveyResult {

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;

		if (!(o instanceof LoadingFinished)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(false);
	}

	@NonNull
	@Override
	public final String toString() {
		return "Loading(loading=false)";
	}
}
