// Stand-in for an own input record (app.input.ExtractorInput, missing): only its id is read.
package app.input;

public class ExtractorInput {
    public String id;
}
