// Stand-in for the com.zenvovel.ads SDK's configuration parameters: no values of its own.
package com.zenvovel.ads;

public class ConfigParams {}
