// Stand-in for Meta Audience Network's banner view (no ad is ever loaded).
package com.facebook.ads;

public class AdView {
}
