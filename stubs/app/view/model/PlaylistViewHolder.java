// Stand-in for the div-layout model part PlaylistViewHolder (missing); no content beyond its identity.
package app.view.model;

public class PlaylistViewHolder {}
