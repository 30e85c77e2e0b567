// Stand-in for a Vungle tracker entry (renamed).
package com.vungle.warren.utility;

public class e_2 {
}
