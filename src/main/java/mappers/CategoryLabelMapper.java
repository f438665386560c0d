/*
 * Maps a now-playing style number to its string resource.
 */
package mappers;

import com.galdavio.shahjaleel.R;

/** The name of now-playing screen style 1 to 7 (the pages of NowPlayingPagerAdapter). */
public final class CategoryLabelMapper {
    public static int labelRes(int style) {
        // Style 1 gives np_1 and style 7 gives np_7; any other value throws
        // ArrayIndexOutOfBoundsException.
        return new int[]{R.string.np_1, R.string.np_2, R.string.np_3, R.string.np_4, R.string.np_5, R.string.np_6, R.string.np_7}[style - 1];
    }
}
