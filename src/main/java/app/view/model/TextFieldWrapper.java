/*
 * Holds a TextFieldSpec in a final field as a StyleBase subtype.
 */
package app.view.model;

public final class TextFieldWrapper extends StyleBase {
    public final TextFieldSpec textField;

    public TextFieldWrapper(TextFieldSpec textField) {
        this.textField = textField;
    }
}
