// Stands in for the overscroll mode enum layout.LayoutParams falls back on (missing); only NONE is named.
package overscroll;

public enum OverscrollMode { NONE }
