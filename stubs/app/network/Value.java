// Stand-in for the div-layout expression a model field holds; only its hashCode is read.
package app.network;

public class Value {}
