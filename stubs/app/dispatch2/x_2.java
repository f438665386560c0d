// Stand-in for the ad SDK's message factory (app.dispatch2.x_2.q): a message with a code, a flag,
// a text and a list.
package app.dispatch2;

import android.os.Bundle;
import android.os.Message;

public class x_2 {
    public static Message q(int what, int arg, String text, String[] values) {
        Bundle data = new Bundle();
        data.putString("text", text);
        data.putStringArray("values", values);
        Message m = Message.obtain(null, what, arg, 0);
        m.setData(data);
        return m;
    }
}
