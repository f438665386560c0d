// Stand-in for the ironSource SDK's thread manager.
package com.ironsource.environment.thread;

public enum IronSourceThreadManager { INSTANCE }
