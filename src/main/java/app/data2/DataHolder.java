/*
 * Process-wide singleton whose volatile fields let any thread publish and then read the current
 * shared services.
 */
package app.data2;

import app.loader.StreamLoader;

public final class DataHolder {

    public static final DataHolder instance = new DataHolder();

    public volatile Database database;
    public volatile ProgressCallback callback;
    public volatile AppConfig config;

    public volatile StreamLoader network;
}
