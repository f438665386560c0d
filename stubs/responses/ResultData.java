// Stand-in for a library's send result.
package responses;

public class ResultData {
}
