// Stand-in for ironSource SDK internals: opens the stream behind a URL.
package com.ironsource;

import java.io.InputStream;

public interface h2_2 { InputStream a(String url) throws java.io.IOException; }
