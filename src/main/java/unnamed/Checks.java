/*
 * verify throws NullPointerException for a null value; any other string passes.
 */
package unnamed;

public final class Checks {

    public static void verify(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
