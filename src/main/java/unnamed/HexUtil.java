/*
 * Converts bytes to lowercase hex, two characters per byte; null input yields null.
 */
package unnamed;

public class HexUtil {

    public static String toHex(byte[] data) {
        if (data == null) return null;

        final char[] hex = "0123456789abcdef".toCharArray();
        char[] out = new char[data.length * 2];
        for (int i = 0, x = 0; i < data.length; i++) {
            // Masking with 0xff turns byte -1 into 255, so the output is "ff" and never a negative
            // index.
            int v = data[i] &0xff;
            out[x++] = hex[(v >>> 4)];
            out[x++] = hex[v & 0xF];
        }

        return new String(out);
    }
}
