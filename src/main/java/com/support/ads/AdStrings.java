/*
 * Sends every string through one shared Decryptor with the fixed key "ads"; the shown Decryptor
 * returns the input unchanged.
 */
package com.support.ads;

import unnamed.Decryptor;

/** Decodes obfuscated strings with the "ads" key. */
public final class AdStrings {

    private static final Decryptor decryptor = new Decryptor();

    public static String decode(String input) {
        return decryptor.decrypt(input, "ads");
    }

}
