// Stand-in for the div layout's date formatter (missing); no members are called.
package format;

public class DateFormatter {}
