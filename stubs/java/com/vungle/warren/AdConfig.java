// Stand-in for Vungle's ad play settings.
package com.vungle.warren;

public class AdConfig {
}
