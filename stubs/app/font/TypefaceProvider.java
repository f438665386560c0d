// Stand-in for the font library's typeface provider (app.font.TypefaceProvider).
package app.font;

public class TypefaceProvider {
}
