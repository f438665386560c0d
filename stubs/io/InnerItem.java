// Stand-in for the message type an io.InnerHolder carries (missing); no members are called.
package io;

public class InnerItem {}
