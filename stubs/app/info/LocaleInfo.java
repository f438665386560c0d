// Stands in for the locale data type app.data2.AppConfig.getLocale returns (missing).
package app.info;

public interface LocaleInfo {
}
