// Stand-in for a charset constants holder (renamed).
package com.adcolony.sdk;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class v1_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
