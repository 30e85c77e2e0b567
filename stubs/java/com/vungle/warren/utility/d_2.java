// Stand-in for a Vungle tracked view (renamed).
package com.vungle.warren.utility;

public class d_2 {
}
