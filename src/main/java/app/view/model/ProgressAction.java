/*
 * Holds one ProgressViewHolder as an Action subtype, stored in a final field.
 */
package app.view.model;

public final class ProgressAction extends Action {
    public final ProgressViewHolder value;

    public ProgressAction(ProgressViewHolder progressViewHolder) {
        this.value = progressViewHolder;
    }
}
