// Stand-in for the div-layout pager that owns a page transition (missing); no members are called.
package app.ui;

public class TransitionOwner {}
