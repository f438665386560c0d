// Stand-ins for the data-source exceptions (ExoPlayer upstream under renamed names) that
// media.extractor's Extractor and DefaultExtractorInput declare in their throws clauses.
package upstream

import java.io.IOException

open class DataAccessException : IOException()
open class DataFetchException : IOException()
open class DataReadException : IOException()
open class DataStreamException : IOException()
open class DataTransferException : IOException()
