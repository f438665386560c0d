/*
 * Stores a level picked by a button into a shared AtomicInteger. Each listener keeps its button's
 * index, and a click overwrites the counter with the value mapped from that index, so the counter
 * always holds the most recent choice.
 */
package app.listeners;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class QualityClickListener2 implements View.OnClickListener {
    public final AtomicInteger quality;
    public final int index;

    public QualityClickListener2(AtomicInteger editText, int code) {
        this.index = code;
        this.quality = editText;
    }

    @Override
    public final void onClick(View view) {
        AtomicInteger editText = this.quality;
        // Several indexes share a value: 0 and 3 give 1, 2 and 4 give 2, 1 and 5 give 3, and 6
        // gives 4. Any other index, negative ones included, gives 5.
        switch (this.index) {
            case 0:
                editText.set(1);
                return;
            case 1:
                editText.set(3);
                return;
            case 2:
                editText.set(2);
                return;
            case 3:
                editText.set(1);
                return;
            case 4:
                editText.set(2);
                return;
            case 5:
                editText.set(3);
                return;
            case 6:
                editText.set(4);
                return;
            default:
                editText.set(5);
        }
    }
}
