// Stands in for the consent data type app.data2.AppConfig.getConsent returns (missing).
package app.info;

public interface ConsentInfo {
}
