// Stand-in for the app's stored settings record (app.settings.AppSettings, missing); callers built so far read no field.
package app.settings;

public class AppSettings {}
