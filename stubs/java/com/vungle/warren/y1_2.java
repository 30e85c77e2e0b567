// Stand-in for Vungle's cleartext-blocked error (renamed).
package com.vungle.warren;

import java.io.IOException;

public class y1_2 extends IOException {
}
