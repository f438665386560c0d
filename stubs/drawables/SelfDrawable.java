// Stand-in for a drawable that serves as its own constant state (missing); no members are called.
package drawables;

import android.graphics.drawable.Drawable;

public abstract class SelfDrawable extends Drawable {}
