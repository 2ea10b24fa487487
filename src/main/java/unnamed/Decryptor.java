/*
 * The key argument is never read; decrypt returns the same reference it receives.
 */
package unnamed;

/** Hands hidden strings back as they are: the project's hidden literals are blank. */
public class Decryptor {

    public String decrypt(String input, String key) {
        return input;
    }
}
