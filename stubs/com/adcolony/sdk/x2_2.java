// Stand-in for AdColony's consent value.
package com.adcolony.sdk;

public class x2_2 {
}
