// Stand-in for Wortise's reward.
package com.wortise.ads.rewarded.models;

public class Reward {
}
