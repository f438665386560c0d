// Stand-in for the dependency container (Firebase ComponentContainer).
package app.injection;

public interface DependencyContainer {
}
