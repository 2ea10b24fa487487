/*
 * Status objects that pair a numeric code with a message. The named instances are created once
 * when the class loads, and of() builds ad-hoc statuses.
 */
package unnamed;

import com.support.ads.AdStrings;

public class StatusCode {
    public static StatusCode UNKNOWN = new StatusCode(0, AdStrings.decode(""));
    public static StatusCode SUCCESS;
    public static StatusCode FAILURE;
    public static StatusCode TIMEOUT;
    public static StatusCode NO_FILL;
    public static StatusCode CANCELLED;
    private int code;
    private String message;

    static {
        new StatusCode(1, AdStrings.decode(""));
        SUCCESS = new StatusCode(2, AdStrings.decode(""));
        FAILURE = new StatusCode(3, AdStrings.decode(""));
        TIMEOUT = new StatusCode(4, AdStrings.decode(""));
        NO_FILL = new StatusCode(5, AdStrings.decode(""));
        new StatusCode(6, AdStrings.decode(""));
        CANCELLED = new StatusCode(7, AdStrings.decode(""));
    }

    private StatusCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Every status built from a caller's message gets code 8, so such statuses differ only in
     * their message.
     */
    public static StatusCode of(String message) {
        return new StatusCode(8, message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // The code and the message are joined with decoded text pieces around them.
        return AdStrings.decode("") + code + AdStrings.decode("") + message +
                AdStrings.decode("");
    }
}
