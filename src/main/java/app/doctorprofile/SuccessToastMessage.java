/*
 * Toast effect with no fields: any two instances are equal, and the hash is taken from the
 * updated_successfully_message string resource.
 */
package app.doctorprofile;

public final class SuccessToastMessage implements ToastEffect {

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SuccessToastMessage);
    }

    public final int hashCode() {
        return Integer.hashCode(R.string.updated_successfully_message);
    }

    public final String toString() {
        return "SuccessToast(stringRes=2131952713)";
    }
}
