/*
 * Holds one public static array of eleven consecutive ascending int constants; the abstract class
 * has no other members.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int[] ids = new int[]{
        2130969912, 
        2130969913, 
        2130969914, 
        2130969915, 
        2130969916, 
        2130969917, 
        2130969918, 
        2130969919, 
        2130969920, 
        2130969921, 
        2130969922
    };
}
