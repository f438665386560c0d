// Stand-in for the div-layout slider view app.ui.FloatSink is built with (missing); no members are called.
package widgets;

public class Renderer {}
