/*
 * Stateless singleton event that requests a refresh. Equality is by type, so every FetchTelneRio
 * compares equal and hashes to the same constant.
 */
package app.telnerio.ui;

public final class FetchTelneRio implements TelneRioEvent {
    public static final FetchTelneRio INSTANCE = new FetchTelneRio();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FetchTelneRio) && true;
    }

    @Override
    public final int hashCode() { return -1199476900; }

    @Override
    public final String toString() { return "FetchTelneRio"; }
}
