// Stand-in for the ad SDK's resolver object that AdLogger caches.
package app.service;

public class ExtractorInput {
}
