/*
 * Immutable value holder for a work spec id, a generation and a system id; all three fields decide
 * equality, hashing and the text form.
 */
package app.data

class SystemIdInfo(val workSpecId: String, val generation: Int, val systemId: Int) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SystemIdInfo) return false
		if (workSpecId != other.workSpecId) return false
		if (generation != other.generation) return false
		if (systemId != other.systemId) return false
		return true
	}

	/**
	 * Uses the usual multiply-by-31 combining, consistent with equals.
	 */
	override fun hashCode(): Int {
		var result = workSpecId.hashCode()
		result = result * 31 + generation
		result = result * 31 + systemId
		return result
	}

	override fun toString(): String {
		return "SystemIdInfo(workSpecId=$workSpecId, generation=$generation, systemId=$systemId)"
	}

}
