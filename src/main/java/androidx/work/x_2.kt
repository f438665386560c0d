/*
 * Builds a y_2 request: the input merger name in workSpec.d starts as OverwritingInputMerger and
 * can be replaced, and building throws IllegalArgumentException when backoff criteria were set
 * while workSpec.j.c is true.
 */
package androidx.work

class x_2(workerClass: Class<out v_2>)
    : h0_2<x_2, y_2>(workerClass) {
    init {
        workSpec.d = OverwritingInputMerger::class.java.name
    }

    override fun getThisObject(): x_2 = this

    fun setInputMerger(inputMerger: Class<out n_2>): x_2 {
        workSpec.d = inputMerger.name
        return this
    }

    override fun buildInternal(): y_2 {
        if (backoffCriteriaSet && workSpec.j.c) {
            throw IllegalArgumentException(
                "Cannot set backoff criteria on an idle mode job"
            )
        }
        return y_2(id, workSpec, tags)
    }
}
