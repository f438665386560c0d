// Stand-in for kotlinx-serialization's internal JSON writer interface (player.ValueHolder implements it).
package json;

public interface JsonOutput {
    void appendChar(char c);

    void appendQuoted(String value);

    void appendRaw(String value);

    void writeLong(long value);
}
