/*
 * Holds one JsonParser as an Input subtype, in a final field.
 */
package app.view.model;

public final class ParserInput extends Input {
    public final JsonParser value;

    public ParserInput(JsonParser jsonParser) {
        this.value = jsonParser;
    }
}
