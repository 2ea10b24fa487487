/*
 * Decodes strings by passing each one, with a fixed key, to a single shared Decryptor.
 */
package unnamed;

public final class KeyedStrings {
    private static final Decryptor decoder = new Decryptor();

    public static String decode(String encrypted) {
        return decoder.decrypt(encrypted, "DroppingBall");
    }
}
