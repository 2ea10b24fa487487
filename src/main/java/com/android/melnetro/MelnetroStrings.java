package com.android.melnetro;

import unnamed.Decryptor;

/** Decodes obfuscated strings with the "melnetro" key. */
public final class MelnetroStrings {

    private static final Decryptor decryptor = new Decryptor();

    public static String decode(String input) {
        return decryptor.decrypt(input, "melnetro");
    }

}
