package app.ironsource.helpers

/**
 * A no-operation implementation of a Throwable handler function, which does nothing when invoked.
 */
internal object NoOpThrowableHandler : Function1<Throwable, Unit> {
    /**
     * The throwable is dropped; nothing is logged or rethrown.
     */
    override fun invoke(throwable: Throwable) {}
}
