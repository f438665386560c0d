// Stand-in for the maker's UI library: activity base that inflates setLayoutResourceId() in onCreate.
package androidx.nemosofts;

import android.os.Bundle;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    public abstract int setAppCompat();

    public abstract int setLayoutResourceId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResourceId());
    }
}
