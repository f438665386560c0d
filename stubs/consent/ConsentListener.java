// Stand-in for the consent-string section function (apply).
package consent;

public interface ConsentListener {
    Object apply(Object o);
}
