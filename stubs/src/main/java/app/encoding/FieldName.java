// Stand-in for the field descriptor of the Firebase encoders SDK (not served here): the key an
// app/cyvino encoder writes a field under.
package app.encoding;

/** A field's name. */
public final class FieldName {
    public final String name;

    private FieldName(String name) {
        this.name = name;
    }

    public static FieldName of(String name) {
        return new FieldName(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
