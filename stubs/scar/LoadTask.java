// Stand-in for the Unity SCAR load task: its loader, request and ad.
package scar;

public class LoadTask {
    public Object loader, request, ad;
}
