// Stand-in for Vungle's coded error (renamed).
package com.vungle.warren.error;

public class a_2 extends VungleException {
    public a_2(String message) {
        super(0, message);
    }

    public a_2(int code) {
        super(code);
    }
}
