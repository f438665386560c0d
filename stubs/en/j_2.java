// Stand-in for an ad SDK bridge interface (en.j_2) that ContextHelper implements over com.vungle.warren.f2_2.
package en;

import com.google.gson.JsonElement;

public interface j_2 {
    void o(JsonElement json);

    String[] k(String[] values);

    String[] b();
}
