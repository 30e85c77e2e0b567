// Stand-in for Vungle's placement (renamed).
package com.vungle.warren.model;

public class u_2 {
}
