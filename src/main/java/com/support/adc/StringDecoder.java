/*
 * Sends every string through one shared Decryptor with the fixed key "adc"; the shown Decryptor
 * returns the input unchanged.
 */
package com.support.adc;

import unnamed.Decryptor;

/** Decodes obfuscated strings with the "adc" key. */
public final class StringDecoder {

    private static final Decryptor decryptor = new Decryptor();

    public static String decode(String input) {
        return decryptor.decrypt(input, "adc");
    }

}
