// Stand-in for the com.zenvovel.ads SDK: a user's e-mail entry.
package com.zenvovel.ads;

public class UserEmail {}
