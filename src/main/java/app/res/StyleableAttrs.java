/*
 * Holds five fixed int arrays, groups A to E, with four, seven, two, two and twenty-seven entries,
 * for other code to read by index. Groups A and D share the same first entry, so index 0 of either
 * gives the same value.
 */
package app.res;

public abstract class StyleableAttrs {
    public static final int[] attrsGroupA = new int[]{16842927, 2130968688, 2130968689, 2130969310};
    public static final int[] attrsGroupB = new int[]{2130969986, 2130969988, 2130969999, 2130970000, 2130970011, 2130970012, 2130970018};
    public static final int[] attrsGroupC = new int[]{2130969144, 2130969145};
    public static final int[] attrsGroupD = new int[]{16842927, 16843639};
    public static final int[] attrsGroupE = new int[]{2130969985, 2130969987, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993,
            2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130970001, 2130970002, 2130970003, 2130970004,
            2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970014, 2130970015, 2130970017,
            2130970019, 2130970020};
}
