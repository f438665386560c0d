/*
 * Holds one ElementChild as an AppConfig subtype, in a final field.
 */
package app.view.model;

public final class ChildConfig extends AppConfig {
    public final ElementChild value;

    public ChildConfig(ElementChild elementChild) {
        this.value = elementChild;
    }
}
