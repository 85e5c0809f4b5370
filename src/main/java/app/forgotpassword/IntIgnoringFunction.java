/*
 * Singleton Function1 that reads its Number argument's int value, discards it, and returns Unit.
 */
package app.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntIgnoringFunction implements Function1 {

	public static final IntIgnoringFunction INSTANCE = new IntIgnoringFunction();

	@Override
	public final Object invoke(Object value) {
		((Number) value).intValue();
		return Unit.INSTANCE;
	}
}
