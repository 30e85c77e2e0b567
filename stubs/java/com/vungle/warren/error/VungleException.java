// Stand-in for Vungle's error: an exception carrying an error code.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public final int code;

    public VungleException(int code) {
        this(code, "Vungle error " + code);
    }

    VungleException(int code, String message) {
        super(message);
        this.code = code;
    }
}
