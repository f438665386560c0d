// Stand-in for the source whose holder androidx.work.o_2 reads (field d).
package com.adcolony.sdk;

public class y3_2 {
    public Object d;
}
