package app.ironsource.helpers

/**
 * A no-operation implementation of a String consumer function.
 */
internal object NoOpStringConsumer : Function1<String, Unit> {
    /**
     * The value is dropped; nothing is stored or logged.
     */
    override fun invoke(value: String) {}
}
